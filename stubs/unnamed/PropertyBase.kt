// Stand-in for OneSignal's ModelStore under its R8 name: the models kept under a name in the preferences, each read back by fromJson.
package unnamed

import org.json.JSONArray
import org.json.JSONObject

open class PropertyBase(@JvmField val name: String?, @JvmField val prefs: ScopeOwner?) {
    @JvmField
    val models: MutableList<OneSignalPrefs> = ArrayList()

    // Loads the models saved under the store's name; a store without a name or preferences starts empty.
    fun initialize() {
        val key = name ?: return
        val stored = prefs?.getString("OneSignal", "MODEL_STORE_$key") ?: return
        val array = JSONArray(stored)
        synchronized(models) {
            for (i in 0 until array.length()) {
                // Models are only added here; OneSignal's ModelStore also subscribes to each
                // loaded model.
                fromJson(array.optJSONObject(i))?.let { models.add(it) }
            }
        }
    }

    // Builds one model from its JSON; a store that knows no model type builds none.
    open fun fromJson(jsonObject: JSONObject?): OneSignalPrefs? = null
}
