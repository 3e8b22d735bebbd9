/*
 * Static entry points that let Java code start and scope coroutines. Every launch variant passes
 * its five arguments unchanged to CoroutineScopes.launch, so they differ only in name, and the two
 * lifecycle functions return the same scope. toDuration uses the DurationUnit that the
 * TimeUnitKind holds: 90 with a kind whose unit is seconds gives a Duration of 90 seconds.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.toDuration

/**
 * More R8 names of the coroutine builders; all hand on to [CoroutineScopes] or the library.
 */
object CoroutineBuilders {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * The defaults help only Kotlin callers. context and start may be null, and
     * CoroutineScopes.launch decides what null and mask select.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int = 0
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)

    @JvmStatic
    fun `launch$default`(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)

    @JvmStatic
    fun startCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineScopes.launch(scope, context, start, block, mask)

    /**
     * Suspends until block finishes in the given context, then returns its result in the caller's
     * context.
     */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    fun systemProp(name: String, default: Long, min: Long, max: Long): Long =
        CoroutineScopes.systemProp(name, default, min, max)

    // Java sees the Duration as its raw long.
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: TimeUnitKind): Duration = value.toDuration(unit.unit)
}
