/*
 * Exposes BackgroundDispatcher.instance typed as DispatcherBase; every read gives that same
 * object.
 */
package unnamed

/**
 * Dispatchers.Default under another R8 holder's name.
 */
object DispatcherProvider {
    @JvmField
    val defaultDispatcher: DispatcherBase = BackgroundDispatcher.instance
}
