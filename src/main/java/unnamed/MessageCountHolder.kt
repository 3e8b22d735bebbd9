package unnamed

/**
 * Holds the object one role works on; kind 27 is the AI friends inbox, whose rows open its chats.
 */
class MessageCountHolder(@JvmField val target: Any?, @JvmField val kind: Int)
