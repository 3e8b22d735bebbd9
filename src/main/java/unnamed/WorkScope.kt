package unnamed

import kotlinx.coroutines.CoroutineScope

// The receiver scope of a coroutine body, under an R8 name.
typealias WorkScope = CoroutineScope
