// Stand-in for Firebase Remote Config's step after the defaults are stored: nothing more to do.
package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DefaultsActivator(val kind: Int) : SuccessContinuation<ConfigContainer, Any?> {
    override fun then(stored: ConfigContainer?): Task<Any?> = Tasks.forResult(null)
}
