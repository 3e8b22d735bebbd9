package unnamed

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * A dispatcher that runs its tasks on the given executor.
 */
class ExecutorDispatcher(executor: Executor) : DispatcherBase(executor.asCoroutineDispatcher())
