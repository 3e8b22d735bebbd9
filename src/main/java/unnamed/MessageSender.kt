package unnamed

// The user's reaction to an answer.
enum class MessageSender { NEUTRAL, LIKE, DISLIKE }
