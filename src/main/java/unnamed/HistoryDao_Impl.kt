/*
 * Runs each history call as one SQL statement with ? placeholders on the writable database. Reads
 * map nullable columns back into HistoryItem, and removeHistoryItem is deleteHistory reached from
 * coroutines.
 */
package unnamed

import androidx.room.RoomDatabase

// Written by hand in place of Room's generated DAO (there is no Room compiler here): plain SQL with bound values.
class HistoryDao_Impl(override val database: RoomDatabase) : HistoryDao {
    /**
     * A getter, not a stored value, so every call goes back through the open helper for the
     * connection.
     */
    private val sql get() = database.openHelper.writableDatabase

    // A session already recorded keeps its row.
    override fun insertHistoryChat(chat: HistoryItem) = sql.execSQL(
        "INSERT OR IGNORE INTO histories (id, senderFirstMessage, receiverFirstMessage, time, character, friend) VALUES (?, ?, ?, ?, ?, ?)",
        arrayOf(chat.id, chat.senderFirstMessage, chat.receiverFirstMessage, chat.time, chat.character, chat.friend),
    )

    override fun getHistoryItem(id: String): HistoryItem =
        sql.query("SELECT * FROM histories WHERE id = ?", arrayOf(id)).use { c ->
            if (!c.moveToFirst()) throw NoSuchElementException("No history $id")
            // Returns null for SQL NULL; getColumnIndexOrThrow fails at once if the row has no
            // column by that name.
            fun text(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
            // A null id throws through the !!. Null first messages become empty strings, while
            // character and friend stay null.
            HistoryItem(
                text("id")!!, text("senderFirstMessage") ?: "", text("receiverFirstMessage") ?: "",
                c.getLong(c.getColumnIndexOrThrow("time")), text("character"), text("friend"),
            )
        }

    override fun updateFirstResponse(message: String, id: String) =
        sql.execSQL("UPDATE histories SET receiverFirstMessage = ? WHERE id = ?", arrayOf(message, id))

    override fun deleteHistory(id: String) = sql.execSQL("DELETE FROM histories WHERE id = ?", arrayOf(id))

    override suspend fun removeHistoryItem(id: String) = deleteHistory(id)
}
