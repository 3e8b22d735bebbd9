/*
 * Awaits the request's title source and stores its String result in resultHolder.value, or stores
 * null when no source exists.
 */
package unnamed

class TitleFetchCoroutine(
    private val resultHolder: LoggerHolder,
    private val request: TitleRequest
) {
    suspend fun fetchTitle() {
        val source = request.titleSource
        resultHolder.value = if (source != null) {
            source.waiter.await() as String?
        } else {
            null
        }
    }
}
