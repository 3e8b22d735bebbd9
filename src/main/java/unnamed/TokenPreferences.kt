/*
 * Thin wrapper over SharedPreferences: a read of an absent key gives an empty string, and writes
 * are saved in the background through apply.
 */
package unnamed

import android.content.SharedPreferences

// Where the UT-Token from the handshake is kept between runs.
class TokenPreferences(private val prefs: SharedPreferences) {
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
