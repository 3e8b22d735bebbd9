/*
 * Starts a runner's work when the data becomes observed and schedules its cancellation when it is
 * no longer observed. If entries holds any source, either callback just notifies SourceHooks and
 * returns. Going active cancels a pending cancel job and launches runJob once. Going inactive
 * launches a single cancel job on the immediate dispatcher.
 */
package unnamed

import kotlinx.coroutines.Job

class TaskRunner : ObservableData() {
    @JvmField
    var runner: BlockRunner? = null

    lateinit var entries: SourceMap

    override fun onInactive() {
        val iterator = entries.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            SourceHooks.notifySource()
            return
        }

        runner?.let { runner ->
            if (runner.cancelJob == null) {
                runner.cancelJob = CoroutineBuilders.launch(
                    runner.scope as TaskScope, CoroutineScopeHolder.dispatcher.immediate,
                    block = RunnerCancelLambda(runner, null, 5),
                )
            } else {
                // Reached when onInactive runs twice with no onActive in between to clear
                // cancelJob.
                CoroutineErrors.throwIllegalState("Cancel call cannot happen without a maybeRun")
            }
        }
    }

    override fun onActive() {
        val iterator = entries.iterator()
        if (iterator.hasNext()) {
            iterator.next().value!!
            SourceHooks.notifySource()
            return
        }

        runner?.let { runner ->
            (runner.cancelJob as Job?)?.cancel(null)
            runner.cancelJob = null
            if (runner.runJob == null) {
                runner.runJob = CoroutineBuilders.launch(
                    runner.scope as TaskScope,
                    block = RunnerLaunchLambda(runner, null, 6, false),
                )
            }
        }
    }

    suspend fun awaitCompletion() {
    }
}
