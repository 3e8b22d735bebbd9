package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * The job the launch helpers hand back: the launched coroutine's own Job, so cancel and join reach it.
 */
@OptIn(InternalCoroutinesApi::class)
class CoroutineJob(job: Job) : Job by job
