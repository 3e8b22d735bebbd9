/*
 * Keeps a saved-image row's binding and its owning adapter; the binding's card becomes the item
 * view that RecyclerView recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A downloaded image among the art tab's earlier generations. */
public final class AiArtViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ArtImageItemBinding binding;

    public AiArtViewHolder(ArtAdapter adapter, ArtImageItemBinding binding) {
        super(binding.cardView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
