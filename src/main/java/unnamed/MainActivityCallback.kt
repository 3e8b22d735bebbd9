/*
 * Serves as a plain callback in one of two roles, chosen by the constructor. The one-argument
 * constructor leaves the update manager null and so selects the premium role, which ignores its
 * argument. The other role expects the AppUpdateInfo result as its argument.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * With an update manager: starts the immediate update flow (request code 1000) when the store has
 * an update. Without one: the premium state changed, so the header button and banner follow it.
 */
class MainActivityCallback(private val updateManager: AppUpdateManager?, private val activity: MainActivity) : (Any?) -> Unit {
    constructor(activity: MainActivity) : this(null, activity)

    override fun invoke(value: Any?) {
        if (updateManager == null) {
            activity.updatePremiumButton()
            if (AdsConfig.isPremium) activity.hideBannerAd() else activity.showBannerAd()
            return
        }
        // The cast expects the update manager's info result; any other value throws
        // ClassCastException.
        val info = value as AppUpdateInfo
        // Both conditions must hold, so an update whose immediate type is not allowed starts no
        // flow.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // The activity receives the flow's outcome through its activity-result handling under
            // request code 1000.
            updateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 1000)
        }
    }
}
