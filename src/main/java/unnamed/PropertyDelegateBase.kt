/*
 * Property whose JSON decoding builds a new OneSignalPrefs from the factory and loads jsonObject
 * into it. A null jsonObject gives the new instance with nothing loaded.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

open class PropertyDelegateBase
(
    initializer: Function0<OneSignalPrefs>,
    owner: String? = null,
    name: ScopeOwner? = null,
) : PropertyBase(owner, name) {
  @JvmField
  val factory: Function0<OneSignalPrefs> = initializer

  init {
      // factory is declared before this block, so it is already set when initialize() runs.
      initialize()
  }

  @Throws(JSONException::class)
  final override
  fun fromJson(jsonObject: JSONObject?): OneSignalPrefs =
    factory().apply {
      if (jsonObject != null) this.loadFrom(jsonObject)
    }
}
