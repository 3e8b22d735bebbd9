/*
 * Relays one model-load step to whichever listener the view model holds at the moment the step
 * runs.
 */
package unnamed

/**
 * Main-thread steps of the model load: 0 loading, 1 failed, 2 ready.
 */
class LoadModelsStep(val viewModel: ModelViewModel, val arg: Any?, val step: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // If no listener is attached, the step is dropped and nothing is queued for later.
        val listener = viewModel.listener ?: return Unit
        when (step) {
            0 -> listener.showLoading()
            // A failure has left models null, so the screen shows no list rather than a stale one.
            else -> listener.onDataReady()
        }
        return Unit
    }
}
