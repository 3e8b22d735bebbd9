/*
 * Holds the open chat's state and the objects that reach the v3 chat API. Session init, timeline
 * fetch and message query share one header provider and one event bus made here. The query path
 * also gets the message counter built on the shared preferences. execute shows loading and hands
 * this view model, the first message and the handle to syncChatSession. sendMessage runs one query
 * on the IO dispatcher and hands the ChatResult to its callback.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.ChatQueryV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchSingleChatTimeLineV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.InitChatSessionV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.singleChatList.TimelineEntry
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The open chat: its session and messages. Activity-scoped, so home, history or an AI friend set
 * sessionId and model before opening the chat screen; a null sessionId starts a new session.
 */
class ChatSessionViewModel(application: Application) : AndroidViewModel(application) {
    val adapterItems = ArrayList<ChatAdapterItem>()
    var sessionId: String? = null
    // The model picked on home; null lets the server choose.
    var model: String? = null

    val prefs = PrefsHolder(application).sharedPreferences
    /**
     * One bus per view model; initChatApi, timelineApi and query all receive this same instance.
     */
    private val events = ApiEventBus()
    @JvmField
    val messageCounter = MessageCountHolder(prefs)

    private val authHeaders = SingletonComponent.of(application).headerProvider
    val initChatApi = ChatUseCase(InitChatSessionV3Repository(RetrofitChatApiV3Client.initChatSession), authHeaders, events)
    val timelineApi = ChatUseCase(FetchSingleChatTimeLineV3Repository(RetrofitChatApiV3Client.fetchSingleChatTimeLine), authHeaders, events)
    /**
     * Only a role of exactly "user" maps with true as the first flag; "assistant", "User" or any
     * other role maps with false.
     */
    val timelineMapper: (TimelineEntry) -> ChatAdapterItem = { ChatAdapterItem(it.role == "user", it.content, false, LikeState.NEUTRAL) }
    // Opened on first use, so the chat goes on if the database cannot be had.
    val chatStore = lazy { SingletonComponent.of(application).database.historyDao() }
    private val query = ChannelHolder(ChatQueryV3Repository(RetrofitChatApiV3Client.chatQuery), authHeaders, events, messageCounter)

    // Loads the session into adapterItems (a new one when sessionId is null); firstMessage goes first.
    fun execute(handle: ChatSessionHandle, firstMessage: String?) {
        // showLoading runs on the caller's thread before the launch, so the screen is already
        // loading before any result can come back.
        handle.showLoading()
        viewModelScope.launch(AppConfig.appScope) { syncChatSession(this@ChatSessionViewModel, firstMessage, handle) }
    }

    // The AI task result screen's name for execute.
    fun observe(handle: ChatSessionHandle, firstMessage: String?) = execute(handle, firstMessage)

    // Records the session in the local history once.
    fun loadChatSession(store: Lazy<HistoryDao>, id: String) {
        viewModelScope.launch(Dispatchers.IO + AppConfig.appScope) {
            // store.value is first read inside the IO block, so opening the DAO happens off the
            // main thread; the row's time is the current wall-clock milliseconds.
            store.value.insertHistoryChat(HistoryItem(id, "", "", System.currentTimeMillis(), null, null))
        }
    }

    fun sendMessage(text: String, onReply: (ChatResult) -> Unit) {
        viewModelScope.launch(AppConfig.appScope) {
            val result = withContext(Dispatchers.IO) {
                // A null sessionId is sent as an empty string; model is passed through, null
                // included.
                ChatCompletionWorker.runChatQuery(query, text, sessionId ?: "", model)
            }
            // Runs after the IO block returns, back in the launched coroutine's context rather
            // than on the IO dispatcher.
            onReply(result)
        }
    }
}
