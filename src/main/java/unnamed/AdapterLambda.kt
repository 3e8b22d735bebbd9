package unnamed

import android.os.Handler
import android.os.Looper

// Kind 2: the task adapter's handler, made on first use, posts to the main thread.
class AdapterLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> Handler(Looper.getMainLooper())
        else -> error("kind $kind")
    }
}
