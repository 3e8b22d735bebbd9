package unnamed

import kotlinx.coroutines.Job

// A launched coroutine's Job under an R8 name.
typealias LaunchedJob = Job
