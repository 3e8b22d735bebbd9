/*
 * Runs either as a Runnable or as a suspend block, and each entry point handles only its own
 * kinds; any other kind throws IllegalStateException. Kind 4 needs the reason constructor, because
 * only that constructor sets the failure code that run passes on.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment

/**
 * Kind 13: a successful reply that holds no image is reported like a server error. Kind 4, posted
 * to the main thread: a font request's failure reaches its TypefaceConsumer. Other kinds belong to
 * other callers.
 */
class MainThreadTask(private val target: Any?, private val kind: Int) : suspend (Any?) -> Any?, Runnable {
    // PremiumCollector kind 9's form (a context and a ready listener); nothing in the app builds it.
    constructor(context: Any?, listener: ReadyListener, unused: Any?, kind: Int) : this(context, kind)

    /**
     * Defaults to 0 and is set only by the reason constructor.
     */
    private var reason = 0

    // TypefaceConsumer.scheduleOnMain's form: the failure reason, the kind, the consumer.
    constructor(reason: Int, kind: Int, target: Any?) : this(target, kind) {
        this.reason = reason
    }

    override fun run() {
        when (kind) {
            4 -> (target as TypefaceConsumer).onFontRetrievalFailed(reason)
            else -> error("MainThreadTask kind $kind")
        }
    }

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            13 -> {
                val fragment = target as ImageGeneratorFragment
                // Without a context the message cannot be built. A detached fragment skips the
                // message but still re-enables sending and hides the loading state.
                fragment.context?.let { fragment.showError(it.getString(R.string.some_error_occurred_please_try_again)) }
                // Enabling the send button again lets the user retry after the error.
                fragment.binding?.sendButton?.isEnabled = true
                fragment.hideLoading()
            }
            else -> error("MainThreadTask kind $kind")
        }
        return Unit
    }
}
