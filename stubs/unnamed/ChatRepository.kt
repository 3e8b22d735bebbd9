// Stand-in for the chat repository role R8 merged under this name; only the calls its coroutines make.
package unnamed

interface ChatRepository {
    suspend fun getStreamChatResult(isProUser: String, chatGptVersion: String, chatModel: String, resultCallback: ResultCallback)

    // Every stored chat, or null when none could be read.
    fun getAllChats(): List<Any?>?
}
