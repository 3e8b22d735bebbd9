/*
 * One class serves several roles, chosen by constructor and kind. Each role casts target to its
 * own type, so calling another role's method throws ClassCastException. The preferences
 * constructor sets kind -1 and backs the free-request counters. For kind 4, showLoading records
 * whether the loading view was hidden and onDataReady acts on that record, so showLoading must run
 * first.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment

/**
 * Holds the object one role works on (kind 27: the AI friends inbox, whose rows open its chats).
 * Over the app's preferences it counts free chat requests: how many the user has and how many are
 * used. A rewarded ad grants more; premium users are not counted against it.
 * Kind 4 is the AI task result's session handle: that screen shows its own loading state while it sends.
 * Kind 1 holds the chat screen, whose replies' copy button copies through it.
 */
class MessageCountHolder(@JvmField val target: Any?, @JvmField val kind: Int) : ChatSessionHandle {
    constructor(prefs: SharedPreferences) : this(prefs, -1)

    private val prefs get() = target as SharedPreferences

    /**
     * Granted defaults to FREE_REQUESTS, so a new install starts with used 0 < granted 5, which is
     * true.
     */
    fun hasFreeRequest(): Boolean = used() < granted()

    /**
     * After five counts with nothing granted, used reaches 5 and hasFreeRequest becomes false.
     */
    fun countOne() {
        prefs.edit().putInt("usedFreeRequests", used() + 1).apply()
    }

    /**
     * Adds to the stored total. For example, grant(5) after five uses makes granted 10, so
     * requests are allowed again until used reaches 10.
     */
    fun grant(count: Int) {
        prefs.edit().putInt("grantedFreeRequests", granted() + count).apply()
    }

    // Kind 4: a call made while the result screen sends (its loading shown) leaves the screen as it is; one made
    // from its back or flag leaves it for home once the call ends, as the query screen's back does.
    private var leaves = false

    override fun onDataReady() {
        val fragment = target as AiTaskResultFragment
        if (leaves) AppHelpers.launchNavigation(fragment, fragment.promptViewModel.navController, R.id.homeFragment)
    }

    override fun showLoading() {
        // A missing binding counts as not visible, so leaves becomes true.
        leaves = (target as AiTaskResultFragment).binding?.loading?.visibility != View.VISIBLE
    }

    private fun used() = prefs.getInt("usedFreeRequests", 0)

    private fun granted() = prefs.getInt("grantedFreeRequests", FREE_REQUESTS)

    companion object {
        const val FREE_REQUESTS = 5
        const val REWARD_REQUESTS = 5

        // Another role's debug log: the format's %s takes the argument.
        @JvmStatic
        fun log(format: String, arg: String?) {
            // A format without %s simply ignores the argument.
            Log.d("MessageCountHolder", String.format(format, arg))
        }
    }
}
