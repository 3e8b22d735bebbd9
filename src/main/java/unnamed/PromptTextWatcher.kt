/*
 * Writes the seed from the advanced sheet into the shared ArtResultFragment.aiArtBody after every
 * edit; the fragment passed in is not read.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment

/** Kind 1: the advanced sheet's seed; a blank or unreadable seed asks for a random one (-1). */
class PromptTextWatcher(private val fragment: AiArtFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // For example, "42" stores 42, while "", "4a" or a number beyond the range of Long all
            // store -1.
            1 -> ArtResultFragment.aiArtBody.generation_seed = s.toString().toLongOrNull() ?: -1
            else -> error("PromptTextWatcher kind $kind")
        }
    }
}
