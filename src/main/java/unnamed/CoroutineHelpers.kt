/*
 * Static entry points for lifecycle scopes, launching, context switching and blocking runs; each
 * passes straight to the AndroidX or kotlinx call.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * More coroutine helpers under R8 names; each hands on to the library.
 */
object CoroutineHelpers {
    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * Takes the same path as CoroutineLauncher.launch: a null context or start falls back to
     * EmptyCoroutineContext and CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)

    @JvmStatic
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /**
     * Blocks the calling thread until the block completes, so on the main thread the UI stalls for
     * that whole time.
     */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    // A resumed coroutine's result is the value or a failure; as a Result, getOrThrow rethrows a failure.
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
