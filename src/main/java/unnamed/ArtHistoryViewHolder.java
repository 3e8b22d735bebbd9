/*
 * Keeps a saved-prompt row's binding and its owning adapter; the binding's root is the view that
 * RecyclerView recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A saved prompt in the art history list. */
public final class ArtHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ItemArtHistoryBinding binding;

    public ArtHistoryViewHolder(ArtAdapter adapter, ItemArtHistoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
