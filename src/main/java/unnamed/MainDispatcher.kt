package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A CoroutineScope under the R8 type name its callers declare.
 */
class MainDispatcher(override val coroutineContext: CoroutineContext) : CoroutineScope
