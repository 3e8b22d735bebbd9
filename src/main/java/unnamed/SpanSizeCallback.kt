/*
 * Tells a grid how many columns each position spans, reading the fragment that kind selects. Any
 * kind other than 0, 2, 3 or 4 throws on the first layout.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskCommunicationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskOnlineWorldFragment
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment

/**
 * Kinds 2-4, the task pages: the ad row (view type 2) fills both columns, a task card one. Kind 0,
 * the downloads grid: headers take the whole row of three.
 */
class SpanSizeCallback(private val target: Any, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Lets Java callers build the downloads grid's lookup without passing a kind.
     */
    constructor(fragment: DownloadsFragment) : this(fragment, 0)

    override fun getSpanSize(position: Int): Int {
        if (kind == 0) {
            val fragment = target as DownloadsFragment
            // This assumes three columns. For example, a header and then six images fill three
            // rows: the header spans 3, and the images sit 1 each in two full rows.
            return if (DownloadsAdapter.isImage(fragment.items[position])) 1 else 3
        }
        val adapter = when (kind) {
            2 -> (target as TaskCommunicationFragment).adapter
            3 -> (target as TaskEducationFragment).adapter
            4 -> (target as TaskOnlineWorldFragment).adapter
            else -> error("kind $kind")
        }
        // A null adapter gives 1. The numbers assume a two-column grid, and GridLayoutManager
        // rejects a span larger than its count.
        return if (adapter?.getItemViewType(position) == 2) 2 else 1
    }
}
