/*
 * Forwards session load steps to the chat screen and checks on each step that the fragment is
 * still active.
 */
package unnamed

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

// The chat screen's side of a session load; a screen already gone is left alone.
class NewChatFragmentListener(private val fragment: NewChatFragment) : ChatSessionHandle {
    override fun onDataReady() {
        // A fragment that left during the load gets no UI change.
        if (AppHelpers.isFragmentActive(fragment)) fragment.showConversation()
    }

    override fun showLoading() {
        if (AppHelpers.isFragmentActive(fragment)) fragment.showLoading()
    }

    override fun onLoadFailed() {
        if (AppHelpers.isFragmentActive(fragment)) {
            // The message text is resolved from the fragment's resources at the moment the failure
            // is reported.
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.something_went_wrong))
        }
    }
}
