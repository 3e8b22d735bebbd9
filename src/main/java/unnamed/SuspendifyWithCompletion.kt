/*
 * Runs the block and then the optional callback, but the callback runs only if the block returns
 * without throwing. Any Exception is logged and not rethrown.
 */
package unnamed

suspend fun suspendifyWithCompletion(
    block: suspend () -> Unit,
    handleCancellationsBySuffix: (() -> Unit)? = null,
    ) {
            try {
                block()
                handleCancellationsBySuffix?.invoke()
                } catch (e: Exception) {
                    AppLogger.log(
                        LogLevel.ERROR,
                        "Exception in suspendifyWithCompletion",
                        e
                    )
            }
}
