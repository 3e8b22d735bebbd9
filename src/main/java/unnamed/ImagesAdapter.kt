/*
 * Binds ChatMessage rows into one layout, showing the prompt text for user messages and the image
 * row for replies. Glide loads each URL, and each image view's listener passes its own URL back.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R
import com.bumptech.glide.Glide
import com.example.funsolchatgpt.model.ChatMessage

/**
 * The image generator's chat: the user's prompt, then the one or two images made for it. A tap on
 * an image hands its URL to onImageClick.
 */
class ImagesAdapter(private val onImageClick: (String) -> Unit) : RecyclerView.Adapter<ImagesAdapter.Holder>() {
    /**
     * Exposed as a field to Java callers; replacing it without calling submit leaves the rows on
     * screen stale until the next notify.
     */
    @JvmField
    var images: List<ChatMessage> = emptyList()

    fun submit(messages: List<ChatMessage>) {
        images = messages
        // Every replacement rebinds all rows, since no diff is computed.
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val promptText = view.findViewById<TextView>(R.id.promptText)!!
        val imagesRow = view.findViewById<View>(R.id.imagesRow)!!
        val firstImage = view.findViewById<ImageView>(R.id.firstImage)!!
        val secondImage = view.findViewById<ImageView>(R.id.secondImage)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_generated_images, parent, false))

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = images[position]
        holder.promptText.text = message.message
        // Both views are set on every bind because holders are recycled between user rows and
        // reply rows.
        holder.promptText.visibility = if (message.isUser) View.VISIBLE else View.GONE
        holder.imagesRow.visibility = if (message.isUser) View.GONE else View.VISIBLE
        bindImage(holder.firstImage, message.imageUrl1)
        bindImage(holder.secondImage, message.imageUrl2)
    }

    // A reply with one image carries an empty second URL.
    private fun bindImage(view: ImageView, url: String?) {
        // Visibility is set even for an empty URL, so a recycled holder does not keep showing an
        // image from an earlier row.
        view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) {
            Glide.with(view).load(url).into(view)
            view.setOnClickListener { onImageClick(url) }
        }
    }
}
