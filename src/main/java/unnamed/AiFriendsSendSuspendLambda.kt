/*
 * Runs when a bot is chosen for a chat. It fetches auth headers and requests a session id off the
 * main thread. It then appends the character and id to a JSON list in preferences, clears the
 * inbox's cached rows and opens the chat. If no id comes back, a message is shown and nothing is
 * stored.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.InitChatSessionV3Repository
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.ActiveAiCharacter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 1 starts a chat with a chosen bot: a new v3 session (POST /v3/chat/session/init), the
 * character kept with it for the inbox and the chat, then the chat on that session.
 */
class AiFriendsSendSuspendLambda(
    private val fragment: Fragment,
    private val character: CharacterData,
    private val continuation: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            1 -> startChat()
            else -> error("AiFriendsSendSuspendLambda kind $kind")
        }
        // Reached only for kind 1, because other kinds throw above.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun startChat() {
        val context = fragment.requireContext().applicationContext
        // Null headers skip the request and end in the error message below.
        val headers = (SingletonComponent.of(context).headerProvider as DependencyPair).authHeaders() as Map<String, String>?
        val sessionId = headers?.let {
            withContext(Dispatchers.IO) {
                // An exception, a null body and a missing session_id all become null.
                runCatching {
                    InitChatSessionV3Repository(RetrofitChatApiV3Client.initChatSession).initChatSession(it).execute().body()?.session_id
                }.getOrNull()
            }
        }
        if (sessionId == null) {
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.something_went_wrong))
            return
        }
        val prefs = PrefsHolder(context).sharedPreferences
        withContext(Dispatchers.IO) {
            // Read, append and write run together on IO; earlier entries are kept and the new one
            // goes last.
            val characters = ActiveCharactersQuery.read(prefs) + ActiveAiCharacter(character, sessionId)
            prefs.edit().putString(ActiveCharactersQuery.KEY, Gson().toJson(characters)).apply()
        }
        // The inbox rebuilds its rows at its next visit, so the new chat is listed.
        ViewModelProvider(fragment.requireActivity())[AiInboxViewModel::class.java].cachedBots = null
        // The user may have left during the network call, so the chat opens only if the fragment
        // is still active.
        if (AppHelpers.isFragmentActive(fragment)) openChat(fragment, sessionId, character)
    }
}
