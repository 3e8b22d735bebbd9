package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A style card in the art tab's style list. */
class StyleHolder(val parentAdapter: ArtAdapter2, val binding: FourViewBinding) :
    RecyclerView.ViewHolder(binding.card as View)
