/*
 * Keeps its adapter and binding so bind code can reach both; the binding's root becomes the
 * holder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A reply with its like, dislike, flag and copy buttons (ChatAdapter view type 2). */
public final class ReceiverViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter owner;
    public final ItemArtHistoryBinding binding;

    public ReceiverViewHolder(ChatAdapter owner, ItemArtHistoryBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
