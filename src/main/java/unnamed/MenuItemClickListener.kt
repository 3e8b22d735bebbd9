/*
 * Maps a fixed menu index to an action on the main activity: a share chooser, the feedback
 * destination, the store page, the policy page, or a NavigationAction.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity

/**
 * One item of the header "more" menu, by NavigationAction's index: 0 share app, 1 feedback, 2 rate
 * us, 3 privacy policy, 4 language, 5 chat history. The menu closes first.
 */
class MenuItemClickListener(
    private val activity: MainActivity,
    handler: MultiRoleHandler2,
    private val index: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // Dismissing the popup first means it never stays over the screen the action opens. A null
        // popup is skipped.
        MenuPopupState.popupWindow?.dismiss()
        when (index) {
            0 -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, STORE_LINK), null
                )
            )
            1 -> activity.navigateTo(activity.mainViewModel.navController, R.id.feedbackFragment)
            2 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)))
            3 -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_LINK)))
            // The menu and NavigationAction number their actions differently: language is
            // NavigationAction kind 5 and chat history is kind 4. Index 4 maps to 5 and index 5
            // maps to 4.
            4 -> NavigationAction(activity, 5).invoke()
            5 -> NavigationAction(activity, 4).invoke()
        }
    }

    companion object {
        const val STORE_LINK = "https://play.google.com/store/apps/details?id=YOUR_APP_ID"
        const val POLICY_LINK = "https://policy.example/"
    }
}
