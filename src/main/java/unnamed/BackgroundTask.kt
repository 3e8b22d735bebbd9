/*
 * Runs one of several suspend bodies, chosen by kind, and casts first and second to the types that
 * body needs.
 */
package unnamed

import com.example.funsolchatgpt.model.ChatMessage
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment

/**
 * Several background bodies share this class: 2 shows generated images, 3 a server error, 4 a
 * failed request; 18 counts one answered chat request.
 */
class BackgroundTask(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Each branch reads first and second in its own order, so callers must pass them to match the
     * kind. Any other kind throws IllegalStateException through error().
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        2 -> showGeneratedImage(first as ImageGeneratorFragment, second as ChatMessage)
        3 -> showServerError(first as ImageGeneratorFragment, second as String)
        // Kind 4 takes the exception first and the fragment second, the reverse of kinds 2 and 3.
        4 -> showRequestFailure(first as Exception, second as ImageGeneratorFragment)
        18 -> (first as MessageCountHolder).countOne()
        else -> error("BackgroundTask kind $kind")
    }
}
