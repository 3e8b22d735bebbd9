package unnamed

import android.content.Context
import android.content.ContextWrapper

/** Carries the configuration context that holds the chosen app language. */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
