package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.work.impl.WorkDatabase
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment
import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.functions.Function0
import org.xmlpull.v1.XmlPullParser

/** Runs one of several bundled actions, chosen by [arity], on the three captured values. */
class MultiTaskFunction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val arity: Int
) : Function0<Any?> {

    /**
     * The cases share no state; each casts p1 to p3 to the types it expects, so a caller pairing
     * an arity with other argument types fails with a ClassCastException here.
     */
    override fun invoke(): Any? = when (arity) {
        0 -> {
            val certificatePinner = p1 as CertificatePinner
            var build = p2 as List<*>
            val hostname = p3 as String
            // With no chain cleaner the peer list passes through unchanged; a null result from
            // clean also keeps the original list.
            val chainCleaner = certificatePinner.chainCleaner
            if (chainCleaner != null) {
                val cleaned = chainCleaner.clean(build, hostname)
                if (cleaned != null) {
                    build = cleaned
                }
            }
            // Every element must be an X509Certificate, or the cast throws while mapping.
            build.map { it as X509Certificate }
        }
        1 -> {
            val certificatePinner = p1 as CertificatePinner
            val parseResponse = p2 as ChainResult
            val request = p3 as HandshakeContext
            // This case assumes a cleaner is configured; a null one throws here instead of falling
            // back as case 0 does.
            val chainCleaner = certificatePinner.chainCleaner!!
            val host = request.url.host
            chainCleaner.clean(parseResponse.peerCertificates(), host)
        }
        2 -> {
            val viewModelRepo = p1 as ChatSessionRepoHolder
            val p0 = p2 as FullscreenImageFragment
            val bottomSheetDialog = p3 as ChatBottomSheetDialog
            // Trimming first means input made only of whitespace counts as blank and shows the
            // validation message.
            val feedback = (viewModelRepo.editText as EditText).text.toString().trim()
            if (feedback.isNotBlank()) {
                try {
                    val calendar = Calendar.getInstance()
                    // The format follows the default locale, so the month name in the body varies
                    // by device.
                    val dateFormat = SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss")
                    val emailAddress = "feedback@mail.example"
                    val emailSubject = "ASKI API Feedback"
                    val currentDateTime = dateFormat.format(calendar.time)
                    val emailBody = "$feedback\nDate and Time: $currentDateTime"
                    // Subject and body are URI-encoded so newlines, spaces and ampersands in the
                    // feedback don't break the mailto query.
                    val uri = Uri.parse(
                        "mailto:$emailAddress?subject=${Uri.encode(emailSubject)}&body=${Uri.encode(emailBody)}"
                    )
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = uri
                    }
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
                // The sheet is dismissed and the feedback layout hidden even when launching the
                // mail chooser failed.
                bottomSheetDialog.dismiss()
                val binding = p0.binding
                (binding.feedbackLayout as View).visibility = View.GONE
            } else {
                p0.showMessageOnUi(p0.getStringResource(R.string.please_enter_a_valid_feedback_message))
            }
            Unit
        }
        3 -> {
            val viewModelRepo = p1 as ChatSessionRepoHolder
            val fragment = p2 as FeedbackFragmentHost
            val bottomSheetDialog = p3 as ChatBottomSheetDialog
            val feedback = (viewModelRepo.editText as EditText).text.toString().trim()
            // Unlike case 2, blank feedback here does nothing at all, with no message and no
            // dismissal.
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
        4 -> {
            val networkStat = p1 as NetworkState
            val connectivityManager = p2 as ConnectivityManager
            val callbackImpl = p3 as NetworkCallbackImpl
            // Unregistering a callback that was never registered would throw, so the registered
            // flag guards the call.
            if (networkStat.registered) {
                LogManager.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                connectivityManager.unregisterNetworkCallback(callbackImpl)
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
                action.invoke()
            }
            Unit
        }
        6 -> Rn.a(p1 as XmlPullParser, p2 as Rn, p3 as ParseContext)
        7 -> Rn.a(p1 as XmlPullParser, p2 as Rn, p3 as ArrayList<String>)
        8 -> {
            val updater = p1 as ProgressUpdater
            val uuid = p2 as UUID
            val data = p3 as ProgressData
            val id = uuid.toString()
            LogManager.get().debug(ProgressUpdater.TAG, "Updating progress for $uuid ($data)")
            val db: WorkDatabase = updater.database
            // The lookup, the state check and the progress write run in one transaction, so the
            // state cannot change between the check and the write.
            db.beginTransaction()
            try {
                // A missing WorkSpec means the work already finished, so progress set after
                // completion fails loudly.
                val workSpec = (db.workSpecDao() as WorkSpecDaoImpl).getWorkSpec(id)
                    ?: throw IllegalStateException(
                        "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by " +
                            "returning an instance of Result."
                    )
                // Progress is stored only for running work; for any other state the call is logged
                // and ignored but still commits.
                if (workSpec.state == WorkInfoState.RUNNING) {
                    val workProgress = ProgressRecord(id, data)
                    val progressDao = db.workProgressDao() as WorkProgressDaoImpl
                    DbUtil.performBlocking(progressDao.database, false, true, DaoAction(23, progressDao, workProgress))
                } else {
                    LogManager.get().warning(ProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state.")
                }
                db.setTransactionSuccessful()
                null
            } catch (e: Throwable) {
                LogManager.get().error(ProgressUpdater.TAG, "Error updating Worker progress", e)
                // Errors are logged and rethrown; endTransaction without setTransactionSuccessful
                // rolls back any partial write.
                throw e
            } finally {
                db.endTransaction()
            }
        }
        else -> com.inmobi.media.e.a(p1 as Function0<Unit>, p2 as O0, p3 as Wh)
    }
}
