/*
 * Starts a HolderWork job from the four held values through CertificateCleaner.launch, then
 * suspends until that job finishes.
 */
package unnamed

class LaunchJobCoroutine(
    private val sourceHolder: SourceHolder,
    private val targetHolder: TargetHolder,
    private val requestHolder: RequestHolder,
    private val callbackHolder: CallbackHolder
) {

    suspend fun run() {
        val job = CertificateCleaner.launch(
            HolderWork(sourceHolder, targetHolder, requestHolder, callbackHolder, null)
        )
        (job as LaunchedJob).join()
    }
}
