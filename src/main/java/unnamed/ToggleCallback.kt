/*
 * Callback with no arguments. For kind 0 it sets AppCompat's app-wide night mode to MODE_NIGHT_YES
 * when enabled is true and to MODE_NIGHT_NO otherwise. Any other kind throws IllegalStateException
 * through error.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Kind 0: applies the dark or light theme once the interstitial step is over. */
class ToggleCallback(private val enabled: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AppCompatDelegate.setDefaultNightMode(
                if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
            else -> error("ToggleCallback kind $kind")
        }
    }
}
