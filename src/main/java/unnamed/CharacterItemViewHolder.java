/*
 * Holds one see-all bot row's binding and its adapter, so click handlers can reach the adapter's
 * list; the row's view is the binding's root.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A bot of the see-all list (ArtAdapter type 7).
 */
public final class CharacterItemViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ItemAiCharacterBinding binding;

    public CharacterItemViewHolder(ArtAdapter adapter, ItemAiCharacterBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
