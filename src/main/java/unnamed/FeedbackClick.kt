/*
 * Runs as a plain function value, so a click listener can hold it; the sheet's buttons are
 * switched before any mail step, so they change even when opening mail fails.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment

/**
 * The flagged answer's yes/no (kind 0 yes, 1 no): the sheet moves on to its OK button; a "no"
 * also opens an e-mail to report the answer.
 */
class FeedbackClick(private val fragment: NewChatFragment, private val sheet: ChatDeleteSheetBinding, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        sheet.yesButton.visibility = View.GONE
        sheet.noButton.visibility = View.GONE
        sheet.submitButton.visibility = View.VISIBLE
        if (kind == 1) {
            // Uri.encode percent-encodes the subject, so its spaces survive inside the mailto
            // query.
            val uri = Uri.parse("mailto:feedback@mail.example?subject=${Uri.encode("ASKI Chat Feedback")}")
            try {
                fragment.startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO).setData(uri), "Send email"))
            } catch (e: Exception) {
                // Any exception from starting the chooser is caught and its message shown; a null
                // message shows as the text "null".
                AppHelpers.showMessageOnUi(fragment, e.message.toString())
            }
        }
    }
}
