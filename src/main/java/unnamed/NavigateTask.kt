/*
 * Runs a single navigate call as a suspend block and always returns Unit.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/** Navigation launched by MainActivity.navigateTo on the main thread. */
class NavigateTask(
    private val activity: MainActivity,
    private val controller: NavController,
    private val destinationId: Int,
    private val args: Bundle,
    private val arg: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // A finishing activity can no longer commit the fragment transaction.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The args are passed as given. A destination the controller cannot reach makes
            // NavController throw IllegalArgumentException.
            controller.navigate(destinationId, args)
        }
        return Unit
    }
}
