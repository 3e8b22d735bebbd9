/*
 * Blocking twin of PromptValidationJob kind 0; any other kind throws IllegalStateException.
 */
package unnamed

// Kind 0: whether a free AI-task request is left, read off the main thread.
class PromptValidatorTask(private val validator: PromptValidator, private val kind: Int) {
    fun run(): Any? = when (kind) {
        0 -> validator.settings.hasFreeRequest()
        else -> error("kind $kind")
    }
}
