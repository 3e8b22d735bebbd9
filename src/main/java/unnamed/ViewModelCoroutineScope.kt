package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A view model's scope as the type its Java callers declare: same context, so the same job.
 */
class ViewModelCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
