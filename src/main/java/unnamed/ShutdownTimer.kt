/*
 * Counts down five seconds in one-second ticks that do nothing, then calls exitApp. Nothing
 * happens until the caller starts it.
 */
package unnamed

import android.os.CountDownTimer
import com.example.funsolchatgpt.clean.presentation.activity.TamperActivity

// The tamper screen closes the app by itself a few seconds after it shows.
class ShutdownTimer(private val activity: TamperActivity) : CountDownTimer(5000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.exitApp()
    }
}
