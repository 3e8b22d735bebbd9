// Stand-in for the R8 name of the screen state a chat-list coroutine fills: its repository, the list and its UI refreshes.
package unnamed

interface ChatListHolder {
    val chatRepository: ChatRepository

    var chats: ArrayList<Any?>?

    fun prepareChatListUi()

    fun refreshChatListUi()
}
