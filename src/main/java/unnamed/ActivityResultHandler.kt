package unnamed

import androidx.activity.result.ActivityResultCallback
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

/** Kind 5: once the storage permission is granted, the art result's download starts. */
class ActivityResultHandler(private val fragment: ArtResultFragment, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            5 -> if (result) ArtResultClickListener(fragment, 8).onClick(fragment.binding.downloadBtn)
            else -> error("ActivityResultHandler kind $kind")
        }
    }
}
