// Stand-in for ML Kit GenAI's prompt client (not served) and the AICore system service under it (a device):
// AICore reports the on-device model's status (settable by a test), "downloads" the model in chunks, and answers
// a prompt with text made from the prompt. Also the client's download states and its exception.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

open class GenAiException(message: String?) : Exception(message)

typealias DownloadError = GenAiException

abstract class DownloadState

class DownloadStarted(@JvmField val bytesToDownload: Long) : DownloadState()

class DownloadProgress(@JvmField val bytesDownloaded: Long) : DownloadState()

object DownloadCompleted : DownloadState()

// The failed state stands in the tree as DownloadFailedState.
typealias DownloadFailed = DownloadFailedState

/** The AICore service of the device. Status: 0 unavailable, 1 downloadable, 2 downloading, 3 available. */
object AiCore {
    @JvmField
    @Volatile
    var status = 1
    const val MODEL_BYTES = 4L * 1024 * 1024
    @Volatile
    private var loaded = false

    // Fetches the model a quarter at a time, telling the bytes received; the model is then available.
    fun download(onBytes: (Long) -> Unit) {
        if (status == 0) throw GenAiException("the on-device model is not available")
        status = 2
        var received = 0L
        while (received < MODEL_BYTES) {
            received += MODEL_BYTES / 4
            onBytes(received)
        }
        status = 3
    }

    fun load() {
        if (status != 3) throw GenAiException("the on-device model is not downloaded")
        loaded = true
    }

    // The answer is made from the prompt: its words counted, then put in alphabetical order.
    fun answer(prompt: String): List<String> {
        if (!loaded) load()
        val words = prompt.split(Regex("\\s+")).filter { it.isNotEmpty() }
        return listOf("On-device answer:", "${words.size} words,", "in order:") + words.sortedBy { it.lowercase() }
    }
}

/** The prompt client: status, download (a(): a flow of download states), warm-up and generation, all on AICore. */
class GenAiClient {
    suspend fun checkStatus(): Int = AiCore.status

    fun a(): Flow<DownloadState> = channelFlow {
        send(DownloadStarted(AiCore.MODEL_BYTES))
        try {
            AiCore.download { trySend(DownloadProgress(it)) }
            send(DownloadCompleted)
        } catch (e: GenAiException) {
            send(DownloadFailed(e))
        }
    }

    // Finishes the download (one under way included); false when it fails.
    suspend fun downloadModel(): Boolean = try {
        AiCore.download {}
        true
    } catch (e: GenAiException) {
        false
    }

    suspend fun warmup() = AiCore.load()

    suspend fun generateContent(prompt: String): String = AiCore.answer(prompt).joinToString(" ")

    fun generateContentStream(prompt: String): Flow<String> = flow {
        AiCore.answer(prompt).forEachIndexed { i, word -> emit(if (i == 0) word else " $word") }
    }
}

object GenAiClientProvider {
    private val shared by lazy { GenAiClient() }

    fun getClient(): GenAiClient = shared
}
