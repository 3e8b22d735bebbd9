package unnamed

import android.content.Context

// The context whose files folder copyToTextFiles writes into.
class TextFileSaver(@JvmField val context: Context)
