/*
 * Completes a pending chat reply. It writes the text into the placeholder item and stores the item
 * in the view model, then updates the list only if the screen is active.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

/**
 * Fills the reply placeholder (kind 0: the chat screen's) with the answer, or with the error
 * message, and keeps it in the session's list even when the screen has gone.
 */
class ReplyHandler(private val kind: Int, private val fragment: NewChatFragment, private val item: ChatAdapterItem) :
    (ChatResult) -> Unit {
    override fun invoke(result: ChatResult) {
        // A success with no choices or no content leaves an empty reply rather than failing.
        val text = when (result) {
            is ChatResult.Success -> result.data.choices.firstOrNull()?.message?.content ?: ""
            is ChatResult.Error -> AppHelpers.getFragmentString(fragment, R.string.something_went_wrong)
        }
        item.content = text
        item.isLoading = false
        fragment.chatViewModel().adapterItems.add(item)
        if (AppHelpers.isFragmentActive(fragment)) {
            // A null adapter skips the update, but the list still scrolls.
            fragment.chatAdapter?.updateLastContent(text)
            fragment.scrollToLatest()
        }
    }
}
