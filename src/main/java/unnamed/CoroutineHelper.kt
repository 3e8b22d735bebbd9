/*
 * Holds AppConfig's IO scope and its exception handler as static fields, read from AppConfig once
 * when this object first loads.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide IO scope and its error handler from AppConfig, under another R8 name.
 */
object CoroutineHelper {
    @JvmField
    val appScope: CoroutineScope = AppConfig.ioScope

    @JvmField
    val exceptionHandler: CoroutineExceptionHandler = AppConfig.appScope
}
