// Stand-in for OneSignal's in-app messages controller (the host role R8 merged under this name); only the members the trigger action calls.
package unnamed

interface InAppMessageController : InAppMessageHost {
    // Records that the trigger keys changed (or were deleted) before messages are evaluated again.
    fun updateTriggers(keys: List<String>, deleted: Boolean)

    // Re-checks which in-app messages should show now.
    suspend fun evaluateMessages()
}
