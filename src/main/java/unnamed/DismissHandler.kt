package unnamed

import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment
import java.util.concurrent.CancellationException

/**
 * Shared dismiss listener whose behaviour depends on type; target must be an instance of the class
 * that the type expects, or the cast throws ClassCastException.
 */
class DismissHandler(
    private val target: Any,
    private val type: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (type) {
            0 -> {
                val fragment = target as ChatHistoryFragment
                // Analytics failures are logged and swallowed so the dialog reference below is
                // still cleared; CancellationException is rethrown so coroutine cancellation is
                // not absorbed.
                try {
                    fragment.context?.let {
                        AnalyticsLogger.logEvent(it, "chat_history_delete_sheet_dismiss")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                // Clearing the reference lets a later open create a fresh dialog.
                fragment.loadingDialog = null
            }
            1 -> {
                val fragment = target as FullscreenImageFragment
                (fragment.binding.loaderView as View).setVisibility(8)
            }
            // Kinds 2 and up were AppLovin and Vungle library roles merged by R8 that nothing in
            // the app builds: removed.
            else -> error("DismissHandler type $type")
        }
    }
}
