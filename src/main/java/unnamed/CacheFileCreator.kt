package unnamed

import android.content.Context

// Where createCacheFile puts its temporary files: this context's cache folder.
class CacheFileCreator(@JvmField val context: Context)
