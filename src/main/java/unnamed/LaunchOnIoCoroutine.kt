/*
 * Runs a suspending block and logs any Exception it throws at error level instead of rethrowing
 * it.
 */
package unnamed

class LaunchOnIoCoroutine(private val block: suspend () -> Unit) {
    suspend fun run() {
        try {
            block()
        } catch (e: Exception) {
            AppLogger.log(LogLevel.ERROR, "Exception in launchOnIO", e)
        }
    }
}
