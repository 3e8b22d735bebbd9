/*
 * Drives an on-device text model for a screen through LiveData. prepare runs checkAndPrepareModel
 * first, then asks the model's status on the IO dispatcher and publishes readiness. generate posts
 * one whole answer and stream builds one part by part; both run on viewModelScope, so their work
 * stops when the view model is cleared, and their loading flags are reset in finally even on
 * error.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// checkAndPrepareModel's receiver under its R8 name.
typealias ModelHolder = GeminiNanoViewModel

/**
 * The on-device model screen's view model: prepare() runs checkAndPrepareModel (status check, download or
 * warm-up); generate and stream answer a prompt on the device. Status messages and answers share one text.
 */
class GeminiNanoViewModel(application: Application) : AndroidViewModel(application) {
    val aiService = GenAiClientProvider.getClient()
    val repository = GeminiNanoRepository(aiService)

    val loadingState = MutableLiveData<Boolean>()
    val statusState = MutableLiveData<Int>()
    val messageState = MutableLiveData<String>()
    /**
     * A getter, so it always returns the messageState object itself.
     */
    val errorMessages get() = messageState
    private val readyState = MutableLiveData<Boolean>()
    private val streamingState = MutableLiveData<Boolean>()

    val isModelReady: LiveData<Boolean> get() = readyState
    val responseText: LiveData<String> get() = messageState
    val isLoading: LiveData<Boolean> get() = loadingState
    val isStreaming: LiveData<Boolean> get() = streamingState

    fun prepare() {
        viewModelScope.launch {
            checkAndPrepareModel()
            // Ready once AICore reports the model on the device (status 3), after a download or warm-up.
            readyState.value = withContext(Dispatchers.IO) { repository.model.checkStatus() } == 3
        }
    }

    // Download states of checkAndPrepareModel's download go to GeminiNanoCollector's handler.
    suspend fun onDownloadStatus(status: DownloadState) = GeminiNanoCollector(this, 3).emit(status)

    fun generate(text: String) {
        viewModelScope.launch {
            loadingState.value = true
            try {
                // withContext returns to viewModelScope's main dispatcher before the assignment,
                // so setting value directly is allowed; only GenAiException is turned into text.
                messageState.value = withContext(Dispatchers.IO) { aiService.generateContent(text) }
            } catch (e: GenAiException) {
                messageState.value = "Error: ${e.message}"
            } finally {
                loadingState.value = false
            }
        }
    }

    // Each streamed part is added to the text as it comes.
    fun stream(text: String) {
        viewModelScope.launch {
            loadingState.value = true
            streamingState.value = true
            // Cleared first so parts of an earlier answer are not prefixed to this one.
            messageState.value = ""
            try {
                // flowOn moves the producer to IO while collect stays on the main thread; starting
                // from the empty text, parts "Hel" then "lo" leave "Hello".
                aiService.generateContentStream(text).flowOn(Dispatchers.IO).collect { part ->
                    messageState.value = messageState.value + part
                }
            } catch (e: GenAiException) {
                // An error mid-stream replaces the parts already shown.
                messageState.value = "Error: ${e.message}"
            } finally {
                // Both flags reset whether the stream ends, fails or is cancelled.
                streamingState.value = false
                loadingState.value = false
            }
        }
    }
}

/** checkAndPrepareModel's way to the model: its status and download on the client, and the warm-up. */
class GeminiNanoRepository(val model: GenAiClient) {
    suspend fun warmUp() = model.warmup()
}

// GeminiNanoCollector posts download failures here, to the screen's text.
fun MutableLiveData<String>.post(text: String) = postValue(text)
