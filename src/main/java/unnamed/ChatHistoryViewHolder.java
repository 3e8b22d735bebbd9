/*
 * Keeps a row's binding and its adapter, so bind and click code can reach both; the item view is
 * the binding's root.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A chat history row (ArtAdapter type 2).
 */
public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ChatHistoryItemBinding binding;

    public ChatHistoryViewHolder(ArtAdapter adapter, ChatHistoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
