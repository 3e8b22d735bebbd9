/*
 * Packs three untyped values and a kind number into one no-argument function, and invoke casts the
 * values to the types that kind needs. Kinds 2 and 3 read feedback from an edit field; when it is
 * not blank, they open an email chooser holding the feedback and a timestamp, then dismiss the
 * bottom sheet. Kind 5 completes a deferred and starts a launch action at most once. If the values
 * don't match the kind's order, the casts throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred

/** Runs one of several bundled actions, chosen by [arity], on the three captured values. */
class MultiTaskFunction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val arity: Int
) : () -> Any? {

    override fun invoke(): Any? = when (arity) {
        2 -> {
            val viewModelRepo = p1 as ChatSessionRepoHolder
            val p0 = p2 as FullscreenImageFragment
            val bottomSheetDialog = p3 as ChatBottomSheetDialog
            // The trimmed text goes into the email body, and input that is only whitespace counts
            // as blank.
            val feedback = (viewModelRepo.editText as EditText).text.toString().trim()
            if (feedback.isNotBlank()) {
                try {
                    val calendar = Calendar.getInstance()
                    // The pattern uses the default locale, so the full month name from MMMM
                    // follows the device language, and the time is in 24-hour form.
                    val dateFormat = SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss")
                    val emailAddress = "feedback@mail.example"
                    val emailSubject = "ASKI API Feedback"
                    val currentDateTime = dateFormat.format(calendar.time)
                    val emailBody = "$feedback\nDate and Time: $currentDateTime"
                    // Subject and body are URL-encoded so that spaces and the body's newline
                    // survive inside the mailto query.
                    val uri = Uri.parse(
                        "mailto:$emailAddress?subject=${Uri.encode(emailSubject)}&body=${Uri.encode(emailBody)}"
                    )
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = uri
                    }
                    // The inner catch keeps a failed chooser launch from skipping the dismiss
                    // below, while CancellationException is rethrown so cancellation still
                    // propagates.
                    try {
                        p0.startActivity(Intent.createChooser(emailIntent, "Send email"))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                // For non-blank text, the sheet closes and the feedback layout hides whether or
                // not the email launched.
                bottomSheetDialog.dismiss()
                val binding = p0.binding
                (binding.feedbackLayout as View).visibility = View.GONE
            } else {
                // Blank text leaves the sheet open and only shows a message.
                AppHelpers.showMessageOnUi(p0, AppHelpers.getFragmentString(p0, R.string.please_enter_a_valid_feedback_message))
            }
            Unit
        }
        // Builds the same email as kind 2, launched through the host. Only Exception is caught and
        // logged, and blank text does nothing: the sheet stays open and no message is shown.
        3 -> {
            val viewModelRepo = p1 as ChatSessionRepoHolder
            val fragment = p2 as FeedbackFragmentHost
            val bottomSheetDialog = p3 as ChatBottomSheetDialog
            val feedback = (viewModelRepo.editText as EditText).text.toString().trim()
            if (feedback.isNotBlank()) {
                val calendar = Calendar.getInstance()
                val dateFormat = SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss")
                val emailAddress = "feedback@mail.example"
                val emailSubject = "ASKI API Feedback"
                val currentDateTime = dateFormat.format(calendar.time)
                val emailBody = "$feedback\nDate and Time: $currentDateTime"
                val uri = Uri.parse(
                    "mailto:$emailAddress?subject=${Uri.encode(emailSubject)}&body=${Uri.encode(emailBody)}"
                )
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = uri
                }
                try {
                    fragment.host.startActivity(Intent.createChooser(emailIntent, "Send email"))
                } catch (e: Exception) {
                    Log.i("FeedBackFragment", e.message.toString())
                }
                bottomSheetDialog.dismiss()
            }
            Unit
        }
        5 -> {
            val signal = p1 as CompletableDeferred<Any?>
            val start = p2 as AtomicBoolean
            val action = p3 as LaunchCoroutineAction
            // The signal completes every time, but the launch action runs at most once across all
            // calls that share this AtomicBoolean.
            signal.complete(Unit)
            if (start.compareAndSet(false, true)) {
                // The action runs on the caller's thread after the signal has already completed,
                // so waiters may resume before it starts.
                action.invoke()
            }
            Unit
        }
        // Kinds nothing in the app builds are not here: they were merged in by R8 from library
        // code (OkHttp, WorkManager, ad SDKs) that the served libraries don't expose.
        else -> error("MultiTaskFunction kind $arity")
    }
}
