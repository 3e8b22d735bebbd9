/*
 * Coroutine body that dispatches on kind. Kind 19 casts both values and suspends in insertChat.
 * Any other kind throws IllegalStateException, and wrong types throw ClassCastException.
 */
package unnamed

/**
 * Kind 19 stores one image generator message. Other kinds belong to other callers.
 */
class StorageTask(private val target: Any?, private val value: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            19 -> (target as ChatStoreViewModel).insertChat(value as ChatMessageEntity)
            else -> error("StorageTask kind $kind")
        }
    }
}
