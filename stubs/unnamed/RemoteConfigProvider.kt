// Stand-in for Firebase Remote Config's component: one remote-config object per namespace.
package unnamed

import android.content.Context

class RemoteConfigProvider(private val context: Context) : ComponentProvider {
    private val instances = HashMap<String, ConfigValues>()

    @Synchronized
    fun forNamespace(namespace: String): ConfigValues = instances.getOrPut(namespace) { ConfigValues(context) }
}
