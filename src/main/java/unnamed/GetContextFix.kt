/*
 * Reports the context fix as disabled for every context, including null, always returning true.
 */
package unnamed

import android.content.Context

object GetContextFix {
    // The app sets no flag, so as Hilt does by default the fix stays off: a detached fragment's
    // getContext() keeps returning its wrapper.
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = true
}
