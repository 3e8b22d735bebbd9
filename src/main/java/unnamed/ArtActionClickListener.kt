/*
 * Handles a click on one of an art history row's buttons, picking the operation by the action code
 * fixed at construction. The codes share the prompt, copy it to the clipboard, delete the item
 * through the fragment's view model, or store the prompt and go home. Every branch reaches the
 * ArtHistoryFragment by casting the adapter's source, so the adapter must be created by that
 * fragment.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment
import com.aski.chatgpt.ai.chatbot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArtActionClickListener(
    val fragmentHolder: ArtAdapter,
    val item: ArtHistoryItem,
    val action: Int
) :
    View.OnClickListener {
    // 0 shares the prompt, 1 copies it, 2 deletes it, anything else reuses it
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the source is any other type, and each
                // branch depends on it.
                val fragment = fragmentHolder.source as ArtHistoryFragment
                val context = fragment.requireContext()
                val text = item.prompt

                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
                share.putExtra(Intent.EXTRA_TEXT, text)
                // The chooser lets the user pick the receiving app on every share instead of using
                // a default.
                context.startActivity(Intent.createChooser(share, "Choose one"))


            }
            1 -> {
                val fragment = fragmentHolder.source as ArtHistoryFragment
                val context = fragment.requireContext()
                val text = item.prompt

                try {
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ASKI Text", text))
                    Toast.makeText(
                        context,
                        context.getString(com.aski.chatgpt.ai.chatbot.R.string.text_copied),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } catch (e: Exception) {
                    // A clipboard failure is only logged, so no toast is shown and the click does
                    // nothing else.
                    e.printStackTrace()
                }
            }
            2 -> {
                val fragment = fragmentHolder.source as ArtHistoryFragment
                val id = item.id.toString()
                val viewModel = fragment.historyViewModel
                // The delete runs on the IO dispatcher and is not awaited, so the size check below
                // sees the list before removal.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteAiArtPrompt(id)
                }
                // A size of 1 means the row being deleted is the last one, so the history is
                // refreshed on the main thread; with two rows, no refresh is triggered.
                if ((fragment.historyAdapter.differ as ListDiffer).currentList.size == 1)
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.refreshHistory(1)
                    }

            }
            else -> {
                val fragment = fragmentHolder.source as ArtHistoryFragment
                val text = item.prompt
                // The prompt is kept in shared AppConfig state so the home screen can read it
                // after navigation.
                AppConfig.pendingPrompt = text
                fragment.navigateToHome()
            }
        }

    }

}
