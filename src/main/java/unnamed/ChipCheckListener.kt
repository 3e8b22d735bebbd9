/*
 * Which role runs depends only on where an instance is registered. Each callback casts target to
 * the fragment type its role needs, so the tab callback throws ClassCastException with a wrong
 * target. onCheckedChanged instead returns early for any target other than AiTaskQueryFragment.
 * The before and during text hooks do nothing; only the finished text is used.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Kind 0 names the AI-task tabs; kind 1 takes the checked tone chip's tag as the tone. As the art
 * result's prompt watcher it keeps the request body's prompt in step, as the seed watcher does.
 */
class ChipCheckListener(private val target: Any, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy, ChipGroup.OnCheckedStateChangeListener, TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Writes a field reached through ArtResultFragment itself, not this listener, so the value
        // outlives the listener and is overwritten on every edit.
        ArtResultFragment.aiArtBody.generation_prompt = s.toString()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as AiTaskFragment
        tab.text = fragment.getString(
            when (position) {
                0 -> R.string.task_tab_communication
                1 -> R.string.task_tab_education
                else -> R.string.task_tab_online_world
            }
        )
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Kind 24, the feedback issues: FeedbackActionHandler reads the chips when the feedback is sent.
        if (target !is AiTaskQueryFragment) return
        val fragment = target as AiTaskQueryFragment
        // Only the first checked id is read. With nothing checked, or no chip for that id, the
        // tone stays as it was.
        val chip = checkedIds.firstOrNull()?.let { group.findViewById<Chip>(it) } ?: return
        fragment.queryViewModel.tone = chip.tag.toString()
        fragment.refreshChipColors()
    }
}
