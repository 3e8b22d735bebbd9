/*
 * A suspend body chosen by kind reopens a chat session. openChat navigates to the chat screen with
 * the session id and an optional character in the arguments bundle.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aski.chatgpt.ai.chatbot.R

/**
 * Coroutine bodies for chat taps; kind 1 reopens a history session in the chat.
 */
class ChatClickCallback(
    private val kind: Int,
    private val continuation: Any?,
    private val fragment: Fragment,
    private val sessionId: String
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // Kind 1 passes no character, so the bundle's character entry is null.
        1 -> openChat(fragment, sessionId)
        else -> error("ChatClickCallback kind $kind")
    }
}

/**
 * Opens the chat on [sessionId]; a character session also names its character. The chat loads the
 * session's timeline and sends the next prompt into it.
 */
fun openChat(fragment: Fragment, sessionId: String, character: CharacterData? = null) {
    // requireActivity throws IllegalStateException for a detached fragment. The navigation model
    // comes from the activity's provider, so all its fragments share one controller.
    val navigation = ViewModelProvider(fragment.requireActivity())[NavigationViewModel::class.java]
    // The argument keys are plain strings, so the receiving screen has to read exactly these
    // names.
    navigation.navController.navigate(R.id.newChatFragment, bundleOf("sessionId" to sessionId, "character" to character))
}
