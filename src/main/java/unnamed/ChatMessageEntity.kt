/*
 * Stores one chat message as a Room row. An id of 0 lets Room generate the key on insert, and the
 * timestamp defaults to the current epoch milliseconds.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_message_table")
data class ChatMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val message: String,
    val isUser: Boolean,
    val imageUrl1: String? = null,
    val imageUrl2: String? = null,
    val timestamp: Long = System.currentTimeMillis(),

    )
