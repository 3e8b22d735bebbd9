/*
 * Mirrors a seek bar's progress into a label of the advance sheet and into the shared
 * ArtResultFragment.aiArtBody, writing generation_steps or guidance_scale as value selects.
 */
package unnamed

import android.widget.SeekBar
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

// value 0 drives the generation steps, any other value the guidance scale
class SettingsSeekBarListener(val fragment: AiArtFragment, val value: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (value) {
            0 -> {
                fragment.advanceSheetBinding.stepsValue.text = progress.toString()
                ArtResultFragment.aiArtBody.generation_steps = progress
            }

            else -> {
                fragment.advanceSheetBinding.guidanceValue.text = progress.toString()
                ArtResultFragment.aiArtBody.guidance_scale = progress
            }
        }
    }

    /**
     * Nothing is needed when a drag starts.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * On release, a progress of 0 is stored as 1 while the label still shows 0; other values keep
     * what onProgressChanged wrote, and a null seekBar changes nothing.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (value) {
            0 -> {
                when (seekBar?.progress) {
                    0 -> {
                        ArtResultFragment.aiArtBody.generation_steps = 1
                    }

                    else -> {}
                }
            }

            else -> {
                when (seekBar?.progress) {
                    0 -> {
                        ArtResultFragment.aiArtBody.guidance_scale = 1
                    }

                    else -> { }
                }
            }
        }
    }
}
