package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment

// Holder shared by several helpers; [type] tells which role an instance plays.
// Only the chat history role is here: the other roles were merged in by R8 from library code
// (color-list inflation, media extractors, Play services lifecycle callbacks, HTTP status lines)
// that the served libraries don't expose, and nothing in the app builds them.
class GradientColorParser private constructor(
    val type: Int,
    var data: Any?,
    var index: Int,
    var extra: Any?,
) {

    constructor(value: Any?, text: String?, index: Int, kind: Int) : this(kind, value, index, text)

    fun showDialog() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        // The dialog is touched only while the activity is alive and the fragment is attached with
        // a view.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            val fragmentActivity: FragmentActivity? = fragment.activity
            if (fragmentActivity != null) {
                (fragment.adHelper.value as DialogPresenter).show(fragmentActivity, false, IsAdmitKtTest(19))
            }
        }
    }

    fun dismissDialog() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            val fragmentActivity: FragmentActivity? = fragment.activity
            if (fragmentActivity != null) {
                (fragment.adHelper.value as DialogPresenter).dismiss(fragmentActivity)
            }
        }
    }

    fun launchInLifecycle() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            // viewLifecycleOwner is read only while a view exists, because Fragment throws when
            // there is none.
            val owner = if (fragment.view != null) fragment.viewLifecycleOwner else null
            if (owner != null) {
                CoroutineHelpers.launchDefault(
                    CoroutineHelpers.lifecycleScopeOf(owner),
                    null,
                    null,
                    ChatSessionDeleteTask(
                        index,
                        null,
                        fragment,
                        extra as String?
                    ),
                    3
                )
            }
        }
    }
}
