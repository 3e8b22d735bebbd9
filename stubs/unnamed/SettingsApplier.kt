// Stand-in for Firebase Remote Config's task that stores new settings on the config object.
package unnamed

import java.util.concurrent.Callable

class SettingsApplier(
    val kind: Int,
    private val remoteConfig: ConfigValues,
    private val settings: SettingsSpec
) : Callable<Any?> {
    override fun call(): Any? {
        remoteConfig.settings = settings
        return null
    }
}
