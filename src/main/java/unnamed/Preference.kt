/*
 * Data class pairing a string key with an optional Long value.
 */
package unnamed

data
class Preference(
        val key: String,
        val value: Long?)
