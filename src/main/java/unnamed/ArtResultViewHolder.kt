package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A generated image's row: a thumbnail (ArtImageItemBinding) or a pager page (TwoViewBinding). */
class ArtResultViewHolder(@JvmField val adapter: RecyclerView.Adapter<*>, @JvmField val binding: Any) :
    RecyclerView.ViewHolder(if (binding is ArtImageItemBinding) binding.cardView else (binding as TwoViewBinding).root as View)
