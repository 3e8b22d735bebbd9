/*
 * The same BackgroundDispatcher.instance as DispatcherProvider.defaultDispatcher, with the type
 * left inferred.
 */
package unnamed

/**
 * Dispatchers.Default under another R8 holder's name.
 */
object DispatcherRegistry {
    @JvmField
    val defaultDispatcher = BackgroundDispatcher.instance
}
