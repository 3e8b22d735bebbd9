/*
 * Writes and reads the image generator's messages in chat_message_table with raw SQL over the Room
 * database. Values are bound as arguments, and each cursor row is mapped back to a
 * ChatMessageEntity.
 */
package unnamed

import androidx.room.RoomDatabase

/**
 * Written by hand in place of Room's generated code; rows are read by column name, as the
 * database's other readers do.
 */
class ChatDao_Impl(private val db: RoomDatabase) : ChatDao {
    /**
     * suspend does not move this work off the caller's thread, so the caller chooses the
     * dispatcher for the blocking SQL.
     */
    override suspend fun insertChat(chat: ChatMessageEntity) {
        // The id is left out so SQLite assigns it, as Room does for an id of 0.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO chat_message_table (message, isUser, imageUrl1, imageUrl2, timestamp) VALUES (?, ?, ?, ?, ?)",
            arrayOf(chat.message, if (chat.isUser) 1 else 0, chat.imageUrl1, chat.imageUrl2, chat.timestamp)
        )
    }

    override suspend fun getAllChats(): List<ChatMessageEntity> =
        db.query("SELECT * FROM chat_message_table order by timestamp ASC", null).use { cursor ->
            val messages = ArrayList<ChatMessageEntity>()
            while (cursor.moveToNext()) {
                // The lookups run again on every row, and getColumnIndexOrThrow throws
                // IllegalArgumentException if the table lacks the column.
                val url1 = cursor.getColumnIndexOrThrow("imageUrl1")
                val url2 = cursor.getColumnIndexOrThrow("imageUrl2")
                messages.add(
                    ChatMessageEntity(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("message")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isUser")) != 0,
                        if (cursor.isNull(url1)) null else cursor.getString(url1),
                        if (cursor.isNull(url2)) null else cursor.getString(url2),
                        cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                    )
                )
            }
            messages
        }
}
