/*
 * Aliases AppConfig's IO scope and shared context as static fields, read once when this object
 * first loads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The app-wide IO scope and its error handler from AppConfig, under another R8 name.
 */
object AppCoroutines {
    @JvmField
    val scope: CoroutineScope = AppConfig.ioScope

    @JvmField
    val sharedContext: CoroutineContext = AppConfig.appScope
}
