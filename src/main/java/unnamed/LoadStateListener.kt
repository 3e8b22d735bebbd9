/*
 * LoadBotsCoroutine calls onLoadStarted, then either onLoadFailed or onLoadCompleted.
 */
package unnamed

/**
 * Told how a list load goes: started, failed, or completed with the result kept by its source.
 */
interface LoadStateListener {
    fun onLoadStarted()
    fun onLoadFailed()
    fun onLoadCompleted()
}
