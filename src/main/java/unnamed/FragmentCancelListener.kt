/*
 * On cancel, sets the image generator fragment's optionsDialog to null, whatever kind holds, so
 * the fragment no longer keeps the cancelled dialog.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment

/**
 * Kind 1: the image generator's example sheet was cancelled; dropping it lets the next tap build
 * a new one.
 */
class FragmentCancelListener(val fragment: ImageGeneratorFragment, val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.optionsDialog = null
    }
}
