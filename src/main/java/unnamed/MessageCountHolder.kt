package unnamed

import android.content.SharedPreferences

/**
 * Free chat requests: how many the user has and how many are used. A rewarded ad grants more;
 * premium users are not counted against it.
 */
class MessageCountHolder(private val prefs: SharedPreferences) {
    fun hasFreeRequest(): Boolean = used() < granted()

    fun countOne() {
        prefs.edit().putInt("usedFreeRequests", used() + 1).apply()
    }

    fun grant(count: Int) {
        prefs.edit().putInt("grantedFreeRequests", granted() + count).apply()
    }

    private fun used() = prefs.getInt("usedFreeRequests", 0)

    private fun granted() = prefs.getInt("grantedFreeRequests", FREE_REQUESTS)

    companion object {
        const val FREE_REQUESTS = 5
        const val REWARD_REQUESTS = 5
    }
}
