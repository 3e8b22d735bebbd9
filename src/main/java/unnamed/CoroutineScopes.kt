/*
 * Launches coroutines for the static launch helpers and reads bounded numeric system properties.
 * launch turns a null context or start into EmptyCoroutineContext and CoroutineStart.DEFAULT. It
 * wraps the Job, so callers cancel or join the real coroutine.
 */
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * lifecycleScope and launch under their R8 names. Blocks are `suspend (Any?) -> Any?` bodies or
 * scope lambdas; they get the launched coroutine's scope.
 */
object CoroutineScopes {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    // The mask of the decompiled launch$default is not needed: a null context or start is the default.
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int
    ): CoroutineJob = CoroutineJob(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() })

    // kotlinx's internal systemProp: a Long property within [min, max], else the default.
    @JvmStatic
    fun systemProp(name: String, default: Long, min: Long, max: Long): Long {
        // An unset property is not checked at all: default comes back as is, even when it lies
        // outside min..max.
        val value = System.getProperty(name) ?: return default
        // With range 1..4, "abc" throws IllegalStateException, "5" throws IllegalArgumentException
        // from require, and "3" returns 3.
        val parsed = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        require(parsed in min..max) { "System property '$name' should be in range $min..$max, but is '$parsed'" }
        return parsed
    }
}
