package unnamed

import com.example.funsolchatgpt.model.ChatMessage
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment

/**
 * Main-thread ends of an image generation: 2 shows the images, 3 a server error, 4 a failed
 * request. Other kinds belong to other callers.
 */
class BackgroundTask(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            2 -> showGeneratedImage(first as ImageGeneratorFragment, second as ChatMessage)
            3 -> showServerError(first as ImageGeneratorFragment, second as String)
            4 -> showRequestFailure(first as Exception, second as ImageGeneratorFragment)
            else -> error("BackgroundTask kind $kind")
        }
        return Unit
    }
}
