/*
 * prefs is null until something assigns it, so every reader must expect null first.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

// The settings file billing reads "prefPremium" from, opened on first use.
class SharedPrefsStore(@JvmField val context: Context) {
    @JvmField
    var prefs: SharedPreferences? = null
}
