/*
 * A suspend body chosen by kind. Kind 0 tells the inbox model's listener, if there is one, that
 * loading has completed; other kinds throw.
 */
package unnamed

/**
 * Kind 0 hands the inbox the rows built before.
 */
class CachedBotsCoroutine(private val first: Any?, private val continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> (first as AiInboxViewModel).botsListener?.onLoadCompleted()
            else -> error("CachedBotsCoroutine kind $kind")
        }
        return Unit
    }
}
