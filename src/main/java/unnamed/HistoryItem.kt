package unnamed

// A row of the histories table: one chat, its first prompt and reply, and the AI friend it was with.
data class HistoryItem(
    val id: String,
    val senderFirstMessage: String,
    val receiverFirstMessage: String,
    val time: Long,
    val character: String?,
    val friend: String?,
)
