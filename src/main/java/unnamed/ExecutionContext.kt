package unnamed

import kotlin.coroutines.CoroutineContext

// A coroutine context (a dispatcher) under an R8 name.
typealias ExecutionContext = CoroutineContext
