/*
 * Shares AppConfig.appScope, the same exception handler that CoroutineHelper.exceptionHandler
 * holds, typed as a plain CoroutineContext element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * AppConfig's coroutine error handler under another R8 name.
 */
object CoroutineContexts {
    @JvmField
    val extraContext: CoroutineContext = AppConfig.appScope
}
