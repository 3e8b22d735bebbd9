/*
 * Loads the user's chat sessions and deletes them through the v3 API. Each request runs on the IO
 * dispatcher inside a fresh use case built with the shared header provider. loadChatList keeps
 * only its latest request running, stores the sessions in chatList and reports success.
 * deleteSession returns whether the server confirmed the deletion. cleanViewModel stops a pending
 * load.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.DeleteChatSessionV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchChatSessionListV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat history: the user's sessions from the v3 server, and their deletion there.
 */
class ChatHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val headerProvider = SingletonComponent.of(application).headerProvider

    // The sessions last listed (ChatSessionData); null until a list arrives. Deleted rows are
    // taken out of it.
    var chatList: MutableList<Any?>? = null
    /**
     * The running load is kept so that a newer load or cleanViewModel can cancel it.
     */
    private var loadJob: Job? = null

    // The callback hears true when chatList holds the fetched sessions.
    fun loadChatList(callback: ResultCallback) {
        // Cancelling the earlier load first stops a slow old response from overwriting chatList
        // after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val useCase = ChatUseCase(
                FetchChatSessionListV3Repository(RetrofitChatApiV3Client.fetchChatSessionList), headerProvider, ApiEventBus()
            )
            val result = withContext(Dispatchers.IO) { ChatSessionListQuery(useCase, 7).invoke(this) }
            // A failure, or a response without data, sets chatList to null; an empty data list
            // gives an empty list.
            chatList = (result as? FetchChatSessionListSuccess)?.response?.data?.toMutableList<Any?>()
            // viewModelScope runs on the main thread, and chatList is already assigned, so the
            // callback can read it at once.
            callback.onResult(result is FetchChatSessionListSuccess)
        }
    }

    // Deletes the session on the server (DELETE /v3/chats/delete/); true when the server agreed.
    suspend fun deleteSession(sessionId: String): Boolean {
        val useCase = ChatUseCase(
            DeleteChatSessionV3Repository(RetrofitChatApiV3Client.deleteChatSession), headerProvider, ApiEventBus()
        )
        // Any other result, including an error result, gives false.
        return withContext(Dispatchers.IO) { AiArtPromptCoroutine(useCase, sessionId, 21).invoke(this) } is DeleteChatSuccess
    }

    // The on-device model names a chat: its answer to the prompt becomes the summary of row historyId.
    suspend fun refreshHistoryWithGeminiTitle(historyId: Int, prompt: String) {
        // historyId is used as an index into chatList. If the list is null, the index is out of
        // range or the row is not ChatSessionData, the generated title is dropped.
        val title = GenAiClientProvider.getClient().generateContent(prompt)
        val session = chatList?.getOrNull(historyId) as? ChatSessionData ?: return
        // copy keeps the session's other fields and replaces only the summary; set works because
        // chatList was built with toMutableList.
        chatList?.set(historyId, session.copy(summary = title))
    }

    fun cleanViewModel() {
        loadJob?.cancel()
        // Clearing the job means a later loadChatList has nothing to cancel.
        loadJob = null
    }
}
