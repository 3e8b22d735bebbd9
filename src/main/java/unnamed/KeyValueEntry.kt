/*
 * Exposes the "key" and "value" properties read through readProperty with an empty-string default,
 * casting the key to String and the value to Any.
 */
package unnamed

class KeyValueEntry : OneSignalPrefs() {

    val key: String
        get() {
            val delegate = readProperty("key") { "" }
            val unboxed = delegate as String
            return unboxed
        }

    val value: Any
        get() {
            val delegate = readProperty("value") { "" }
            val unboxed = delegate as Any
            return unboxed
        }
}
