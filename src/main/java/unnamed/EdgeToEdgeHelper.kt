/*
 * Makes the activity draw behind the system bars via enableEdgeToEdge.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdgeHelper {
    @JvmStatic
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
