/*
 * On dismiss, which follows a cancel as well as any other close, sets the fragment's optionsDialog
 * to null, whatever kind holds.
 */
package unnamed

import android.content.DialogInterface
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment

/**
 * Kind 1: the image generator's example sheet closed; dropping it lets the next tap build a new
 * one.
 */
class FragmentDismissListener(val fragment: ImageGeneratorFragment, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.optionsDialog = null
    }
}
