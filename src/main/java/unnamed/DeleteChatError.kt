/*
 * A chat delete's failed outcome, carrying only its message; equality compares that message.
 */
package unnamed

data class DeleteChatError(val message: String)
