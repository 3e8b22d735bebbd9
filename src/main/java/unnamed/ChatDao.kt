package unnamed

// The chat_message_table DAO; nothing reads through it yet.
interface ChatDao
