/*
 * Its three optional string constructor parameters are not stored, so instances hold no state.
 */
package unnamed

class StringTriple(
  prompt: String? = null,
  description: String? = null,
  messagesHistory: String? = null,
)
