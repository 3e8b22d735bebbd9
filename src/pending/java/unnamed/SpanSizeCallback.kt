package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment

/** Headers in the downloads grid take the whole row of three. */
class SpanSizeCallback(private val fragment: DownloadsFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (DownloadsAdapter.isImage(fragment.items[position])) 1 else 3
}
