/*
 * Starts a crash uploader in the background when FeatureFlags.enabled is set. The ServiceStore it
 * uses is built lazily, on the first read of lazyServices.value, which start makes inside
 * AppLogger.launch. That build creates a single store, and the cache, the prefs adapter, the
 * repository and the ServiceStore all share it.
 */
package unnamed

import android.content.Context

class AppStartupInitializer (
    @JvmField val application: RemoteSink,
    @JvmField val settings: SettingsStore,
    ) : Startable {

    @JvmField
    val lazyServices: Lazy<ServiceStore> = lazy {
      val context: Context = (application as com.onesignal.core.internal.application.impl.a).e
      val store = createStore(context, StoreCallback(this@AppStartupInitializer))
      val adapter = DefaultAdapter()
      val cache = PrefsCache(store)
      val prefsAdapter = PrefsAdapter(store)
      val repository = PrefsRepository(store, cache, prefsAdapter)
      val serviceStore = ServiceStore(repository, store, adapter)
      serviceStore
    }

    override fun start() {
        if (!FeatureFlags.enabled)
            return

        AppLogger.launch {
          lazyServices.value.startCrashUploader()
        }
    }
}
