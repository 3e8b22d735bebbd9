// Stand-in for OneSignal's thread helper (suspendifyOnThread) that R8 merged under this name: runs a suspend block on a new thread.
package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

// The caller goes on at once unless waitForCompletion asks it to join the worker thread.
fun runOnBackgroundThread(waitForCompletion: Boolean, block: suspend () -> Unit) {
    val worker = thread(name = "OS_BACKGROUND") {
        try {
            runBlocking { block() }
        } catch (t: Throwable) {
            AppLogger.log(LogLevel.ERROR, "runOnBackgroundThread: block failed", t)
        }
    }
    if (waitForCompletion) worker.join()
}
