/*
 * Runs a full-screen image button. Download either goes straight to the fragment or first asks for
 * storage access, and share starts SaveImageCoroutine in kind 1 on the IO dispatcher.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The full-screen image's buttons: 0 downloads it, any other kind shares it.
 */
class ImageUrlClickAction(
    val fragment: FullscreenImageFragment,
    val imageUrl: String,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // A detached fragment has no context, so the click is dropped.
            val context = fragment.context ?: return
            // Before Android 10 the public Downloads folder needs the storage permission; the
            // launcher's answer starts the download.
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            // From API 29 the check is skipped; below it, an already granted permission also
            // downloads at once.
            if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.activityResultLauncher.launch(permission)
            } else {
                fragment.downloadImage(imageUrl)
            }
        } else {
            // Reading viewLifecycleOwner without a view throws, so the share is dropped when the
            // view is gone, and otherwise the job ends with that view's lifecycle.
            val owner = if (fragment.view != null) fragment.viewLifecycleOwner else return
            owner.lifecycleScope.launch(
                Dispatchers.IO + CoroutineContexts.extraContext,
                block = SaveImageCoroutine(fragment, imageUrl, null, 1)
            )
        }
    }
}
