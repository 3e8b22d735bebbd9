/*
 * Copies the image at imageUrl into a new JPEG named by the current time in milliseconds. Kind 0
 * writes into the app directory and stops there. Any other kind writes into the cache and hands
 * the file to a share chooser. fetch does the blocking network copy for both branches, on whatever
 * dispatcher the caller uses, so the caller must start this off the main thread. Only the chooser
 * start is moved to Main. Any failure other than cancellation is logged and shown as an error
 * message.
 */
package unnamed

import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment
import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the full-screen image: kind 0 into the app's Downloads folder, kind 1 into the cache,
 * then offers it to other apps.
 */
class SaveImageCoroutine(
    val fragment: FullscreenImageFragment,
    val imageUrl: String,
    val continuation: Any?,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            if (kind == 0) {
                AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.downloading))
                val dir = File(AppConfig.appDirectory)
                // mkdirs has no effect when the folder already exists. A folder that cannot be
                // made surfaces as a failure when the output stream opens.
                dir.mkdirs()
                fetch(File(dir, "${System.currentTimeMillis()}.jpg"))
            } else {
                // When the fragment is detached there is no context, so the share ends quietly
                // with no message.
                val context = fragment.context ?: return
                val file = fetch(File(context.cacheDir, "${System.currentTimeMillis()}.jpg"))
                // Only the latest shared copy is kept; the fragment deletes it with its view.
                fragment.cachedFile?.delete()
                fragment.cachedFile = file
                // getUriForFile throws IllegalArgumentException for a file outside the provider's
                // configured paths, and the catch below reports it.
                val uri = FileProvider.getUriForFile(context, "com.aski.chatgpt.ai.chatbot.fileprovider", file)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Without this flag the receiving app could not open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                withContext(Dispatchers.Main) { fragment.startActivity(Intent.createChooser(intent, "Share image")) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ExceptionCaught", "Exception", e)
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.something_went_wrong))
        }
    }

    private fun fetch(file: File): File {
        // use closes both streams even when the copy throws.
        URL(imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
