package unnamed

interface HistoryDao {
    fun insertHistoryChat(chat: HistoryItem)
    fun getHistoryItem(id: String): HistoryItem
    fun updateFirstResponse(message: String, id: String)
    fun deleteHistory(id: String)
    suspend fun removeHistoryItem(id: String)
}
