/*
 * Reloads the holder's chat list from its repository on IO, then refreshes the list UI on Main;
 * resetChats prepares the UI first, then reloads.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSyncCoroutine(
    private val holder: ChatListHolder
) {
    suspend fun loadChatList() {
        val repository = holder.chatRepository
        val chatList = withContext(Dispatchers.IO) {
            repository.getAllChats()
        }

        // The old list is emptied before being dropped, and holder.chats stays null when the
        // repository returns null.
        holder.chats?.clear()
        holder.chats = null

        if (chatList != null) {
            holder.chats = ArrayList()
            holder.chats?.addAll(chatList)
        }

        withContext(Dispatchers.Main) {
            holder.refreshChatListUi()
        }
    }

    suspend fun resetChats() {
        withContext(Dispatchers.Main) {
            holder.prepareChatListUi()
        }

        withContext(Dispatchers.IO) {
            loadChatList()
        }
    }
}
