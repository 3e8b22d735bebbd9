/*
 * Keeps the inbox's cache, listener and load job across view recreation, along with the preference
 * store and session-list use case used to build rows.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchChatSessionListV3Repository
import kotlinx.coroutines.Job

/**
 * The AI friends inbox: the chosen characters (kept in the settings file) joined with the user's
 * v3 sessions.
 */
class AiInboxViewModel(application: Application) : AndroidViewModel(application) {
    // Set while the inbox page has a view.
    var botsListener: LoadStateListener? = null

    // The inbox rows last built (AiCharacterHistoryItem); null until built, and again once a new
    // character chat starts.
    var cachedBots: List<Any>? = null
    /**
     * The load in progress, held here so that it outlives the page's view.
     */
    var loadJob: Job? = null

    /**
     * Pairs the settings file, where chosen characters live, with a use case that lists v3
     * sessions using the app's header provider.
     */
    val sources = DependencyPair(
        PrefsHolder(application).sharedPreferences,
        ChatUseCase(
            FetchChatSessionListV3Repository(RetrofitChatApiV3Client.fetchChatSessionList), SingletonComponent.of(application).headerProvider, ApiEventBus()
        )
    )
}
