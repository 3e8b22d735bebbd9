/*
 * Wraps an activity so that invoking it with a listener reports that activity as stopped.
 */
package unnamed

import android.app.Activity

class ActivityStopAction(val activity: Activity) :
    Function1<ActivityLifecycleListener, Unit> {
    override fun invoke(it: ActivityLifecycleListener) = it.onActivityStopped(activity)
}
