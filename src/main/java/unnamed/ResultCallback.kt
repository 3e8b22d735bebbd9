/*
 * Dispatches one result by kind. Kind 11 casts both the target and the result, so any other type
 * there throws ClassCastException.
 */
package unnamed

import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment

/**
 * Hears one result; kind 11 is the chat history list (true when the sessions were fetched).
 */
class ResultCallback(private val target: Any?, private val kind: Int) {
    fun onResult(result: Any?) {
        when (kind) {
            11 -> (target as ChatHistoryFragment).updateChatList(result as Boolean)
            else -> error("ResultCallback kind $kind")
        }
    }
}
