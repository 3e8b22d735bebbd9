/*
 * Both calls suspend, so callers run them in a coroutine; ChatDao_Impl carries them out with SQL.
 */
package unnamed

/**
 * The image generator's messages, kept in chat_message_table so the list survives leaving the
 * screen.
 */
interface ChatDao {
    suspend fun insertChat(chat: ChatMessageEntity)

    suspend fun getAllChats(): List<ChatMessageEntity>
}
