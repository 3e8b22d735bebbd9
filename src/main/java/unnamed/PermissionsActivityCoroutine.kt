package unnamed

import com.onesignal.core.activities.PermissionsActivity

// Hands the launching intent's extras to the activity while its state is not set yet.
class PermissionsActivityCoroutine(
    val activity: PermissionsActivity,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Reads the static field; the value is not used.
        PermissionsActivity.c
        // Extras are applied only while g().g is null, so later runs leave existing state
        // unchanged.
        if (activity.g().g == null) {
            val extras = activity.intent.extras
            activity.h(extras)
        }
    }
}
