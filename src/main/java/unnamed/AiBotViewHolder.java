/*
 * Keeps a bot card's binding and its owning adapter; the binding's root view is what RecyclerView
 * recycles for this row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A bot card of the Bots tab (ArtAdapter type 5).
 */
public final class AiBotViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ItemAiCharacterBinding binding;

    public AiBotViewHolder(ArtAdapter adapter, ItemAiCharacterBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
