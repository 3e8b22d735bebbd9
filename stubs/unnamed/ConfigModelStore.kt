// Stand-in for OneSignal's ConfigModelStore under its R8 name: the store of the single config model.
package unnamed

class ConfigModelStore(private val model: ConfigModel = ConfigModel()) {
    // Typed as the model base, as OneSignal's SingletonModelStore.model is; callers cast it.
    fun getModel(): OneSignalPrefs = model
}
