/*
 * When permission is granted, downloads the image named by the fragment's "image_url" argument,
 * doing nothing if the arguments or that string are missing; when denied, shows the permission
 * message instead.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.ui.imageGenerator.FullscreenImageFragment

/**
 * Kind 26: the answer to the full-screen image's storage permission request.
 */
class FragmentResultHandler(val fragment: FullscreenImageFragment, val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.arguments?.getString("image_url")?.let { fragment.downloadImage(it) }
        } else {
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.we_need_this_permission_to_download_images))
        }
    }
}
