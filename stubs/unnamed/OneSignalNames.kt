// Stand-in for OneSignal's config model and preferences (OneSignal is not served), under the R8 names ViewFinder uses.
package unnamed

// The config model: its stored properties and app id.
class OneSignalConfig(@JvmField val values: MutableMap<String, Any?>) {
    val appId: String get() = values["appId"] as String
}

// The preferences service.
interface ScopeOwner {
    fun getString(store: String, key: String): String?
}

object SettingsReader {
    // The legacy SDK kept its settings in the "OneSignal" store.
    @JvmStatic
    fun readString(key: String, owner: ScopeOwner): String? = owner.getString("OneSignal", key)
}

// The app id to use, whether it is new, and whether none was found.
class AppIdResult(@JvmField val appId: String?, @JvmField val isNew: Boolean, @JvmField val missing: Boolean)

// OneSignal's clock, which its in-app message display stats keep.
interface TimeProvider
