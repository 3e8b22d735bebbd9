/*
 * A function object with no arguments whose result depends on its kind; any kind other than 2 or 3
 * throws IllegalStateException.
 */
package unnamed

import android.os.Handler
import android.os.Looper

// Kind 2: the task adapter's handler, made on first use, posts to the main thread.
// Kind 3: what the task list's ad row runs once its ad is shown: nothing more.
class AdapterLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Each call makes a new Handler, so sharing one instance is up to the caller.
        2 -> Handler(Looper.getMainLooper())
        3 -> Unit
        else -> error("kind $kind")
    }
}
