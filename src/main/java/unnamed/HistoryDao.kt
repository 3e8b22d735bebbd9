/*
 * Declares the history-table calls, which HistoryDao_Impl answers with bound SQL, plus the art
 * tables' DDL; only removeHistoryItem suspends.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * The chat's local history (histories) and the art tables. The art bodies are run on the database's
 * connection by their callers (R8 inlined them): ArtDaoOperation and KeyedDaoOperation write,
 * LambdaAdapter reads.
 */
interface HistoryDao {
    val database: RoomDatabase

    fun insertHistoryChat(chat: HistoryItem)
    /**
     * Throws when the id has no row instead of returning null.
     */
    fun getHistoryItem(id: String): HistoryItem
    fun updateFirstResponse(message: String, id: String)
    fun deleteHistory(id: String)
    suspend fun removeHistoryItem(id: String)

    companion object {
        /** The art tables as the open helper creates them. */
        @JvmField
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS imageTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "prompt TEXT NOT NULL, path TEXT NOT NULL, timestamp TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS artPromptTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, prompt TEXT NOT NULL)",
        )
    }
}
