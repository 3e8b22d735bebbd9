/*
 * Keeps its own list of LanguageItem rows, rebuilt wholesale by updateList, and binds each row's
 * flag and name. Clicks go only to clickCallback, so a tap does nothing while it is null.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aski.chatgpt.ai.chatbot.R

// The language screen's list of the languages not selected; a tap hands the row's language to clickCallback.
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.Holder>() {
    val items = ArrayList<LanguageItem>()
    var clickCallback: ((LanguageItem) -> Unit)? = null
    var selectedPosition = RecyclerView.NO_POSITION
    var listener: ModelClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks either view fail when the holder is created rather than
         * at bind.
         */
        val flagImage: ImageView = view.findViewById(R.id.flagImage)!!
        val nameText: TextView = view.findViewById(R.id.nameText)!!
    }

    // A copy is kept, since the fragment clears and refills the list it passes.
    fun updateList(list: List<LanguageItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.flagImage.setImageResource(item.flagRes)
        holder.nameText.text = item.name
        // The listener captures this bind's item, so a recycled holder reports the row it was last
        // bound to.
        holder.itemView.setOnClickListener { clickCallback?.invoke(item) }
    }
}
