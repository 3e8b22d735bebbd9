/*
 * Keeps an inbox row's binding and its owning adapter; it uses the same ItemAiCharacterBinding
 * type as the bot cards.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An inbox row (ArtAdapter type 6).
 */
public final class AiCharacterViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final ItemAiCharacterBinding binding;

    public AiCharacterViewHolder(ArtAdapter adapter, ItemAiCharacterBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
