/*
 * One shared instance wraps Dispatchers.Default, and the private constructor stops others from
 * being made.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers.Default under its R8 type name.
 */
class BackgroundDispatcher private constructor() : DispatcherBase(Dispatchers.Default) {
    companion object {
        @JvmField
        val instance = BackgroundDispatcher()
    }
}
