/*
 * Returns a Boolean as Any?. The || stops at AdsConfig.isPremium, so the view model and its
 * message counter are read only for non-premium users.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

// Kind 0: may the chat send one more prompt? Premium always may; others while free requests last.
class ChatQuotaCheck(private val fragment: NewChatFragment, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? =
        AdsConfig.isPremium || fragment.chatViewModel().messageCounter.hasFreeRequest()
}
