/*
 * Tasks dispatched here run on the given executor's threads, with that executor deciding order and
 * parallelism.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Executor.asCoroutineDispatcher under its R8 name.
 */
object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
