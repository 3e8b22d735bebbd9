/*
 * Passes an ActivityStateCollector built for this activity, plus a value read from it, to
 * switchContext.
 */
package unnamed

import com.onesignal.core.activities.PermissionsActivity

class ActivityFlowCollector(
    private val activity: PermissionsActivity,
) {

    suspend fun collect() {
        switchContext(activity.g().e, ActivityStateCollector(activity, null))
    }
}
