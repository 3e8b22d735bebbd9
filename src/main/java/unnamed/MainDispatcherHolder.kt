/*
 * Both static fields hold the same Dispatchers.Main instance, so callers may use either one.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Dispatchers.Main under its R8 holder's names.
 */
object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}
