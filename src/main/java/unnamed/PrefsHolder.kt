/*
 * Wraps the private ASKI_SharedPref file. putBoolean saves with apply, so the file is written
 * asynchronously while readers of this instance see the value at once.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

// The app's settings file; attachBaseContext reads the same file before injection has run.
class PrefsHolder(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}
