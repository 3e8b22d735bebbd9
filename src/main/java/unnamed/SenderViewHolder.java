/*
 * Wraps a sent prompt's row for RecyclerView. The binding's root becomes the item view, and the
 * binding and adapter stay reachable through public fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A prompt the user sent (ChatAdapter view type 1). */
public final class SenderViewHolder extends RecyclerView.ViewHolder {
    public final ChatAdapter owner;
    public final TabViewHolder binding;

    public SenderViewHolder(ChatAdapter owner, TabViewHolder binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
