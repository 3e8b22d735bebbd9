package unnamed

import kotlinx.coroutines.CoroutineScope

// A CoroutineScope under an R8 name.
typealias TaskScope = CoroutineScope
