/*
 * Bundles the repository, header provider, event bus and counter that one chat query uses, and
 * logs query errors at error level under the ChatQuery tag.
 */
package unnamed

import android.util.Log
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.ChatQueryV3Repository

// The chat query's parts (ChatCompletionWorker.runChatQuery); messageCountHolder counts each answered prompt.
class ChannelHolder(
    val chatRepository: ChatQueryV3Repository,
    val headerProvider: DependencyPair,
    val eventSender: ApiEventBus,
    val messageCountHolder: MessageCountHolder,
) {
    fun logError(message: String) {
        Log.e("ChatQuery", message)
    }
}
