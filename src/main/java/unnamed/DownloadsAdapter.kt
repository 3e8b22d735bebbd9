/*
 * Binds the fragment's items to the downloads grid with two view types, 0 for header text and 1
 * for image cards. Every call reads fragment.items directly, so that list must change only
 * together with a notify call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment
import java.io.File

/**
 * The downloads grid: the fragment's items are images and, before them, month ("m") and day
 * headers whose url holds the title. A tapped image goes to onClick.
 */
class DownloadsAdapter(private val fragment: DownloadsFragment, private val onClick: Function1<AiArtItem, Any?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class Holder(val image: ArtImageItemBinding?, view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = fragment.items.size

    override fun getItemViewType(position: Int): Int = if (isImage(fragment.items[position])) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) return Holder(null, TextView(parent.context))
        val binding = ArtImageItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return Holder(binding, binding.cardView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = fragment.items[position]
        val binding = (holder as Holder).image
        if (binding == null) {
            (holder.itemView as TextView).text = item.url
        } else {
            Glide.with(binding.artImage).load(File(item.url)).into(binding.artImage)
            // Set on every bind, replacing the last listener, so a recycled card reports the item
            // it now shows.
            binding.artImage.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        /**
         * Prompt "m" is always a header. Any other item is an image only if its url names an
         * existing file, so an image whose file was deleted shows as text with its path.
         */
        fun isImage(item: AiArtItem) = item.prompt != "m" && File(item.url).isFile
    }
}
