package unnamed

import android.util.Log
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import java.util.concurrent.CancellationException

/**
 * The "more" menu's handler: MultiRoleHandler2's MainActivity role (kind 28) on its own, so the
 * menu does not wait for the whole handler to compile.
 */
class ThemeToggleHandler(private val activity: MainActivity) {
    fun onThemeToggled(enabled: Boolean) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                AnalyticsLogger.logEvent(activity, "ai_task_tab_click")
            } catch (it: CancellationException) {
                throw it
            } catch (t: Throwable) {
                Log.e("ExceptionCaught", "Exception", t)
            }
            activity.requestPermissionThen("theme", ToggleCallback(enabled, 0))
        }
    }
}
