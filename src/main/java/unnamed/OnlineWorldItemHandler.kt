package unnamed

/**
 * Holds the object one role works on; kind 6 is the see-all bots screen, whose rows start chats.
 */
class OnlineWorldItemHandler(@JvmField val target: Any?, @JvmField val kind: Int)
