package unnamed

import kotlinx.coroutines.CoroutineScope

// The receiver scope of a launched body, under an R8 name.
typealias LaunchScope = CoroutineScope
