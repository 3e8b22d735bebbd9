/*
 * Writes the picked sampler into the art request object reached through ArtResultFragment's class,
 * not an instance.
 */
package unnamed

import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener

/** The sampler picked in the advanced sheet goes into the art request. */
class SpinnerSelectListener : OnSpinnerItemSelectedListener<String> {
    override fun onItemSelected(oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String) {
        // Both fields take the same picked text, and the old selection is ignored.
        ArtResultFragment.aiArtBody.sampler_name = newItem
        ArtResultFragment.aiArtBody.sampler_index = newItem
    }
}
