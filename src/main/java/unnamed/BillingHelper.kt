package unnamed

import android.content.Context

// The context billing was set up with.
class BillingHelper(@JvmField val activity: Context)
