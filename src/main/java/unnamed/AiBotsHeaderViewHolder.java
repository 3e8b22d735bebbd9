/*
 * Keeps a category header's binding and its owning adapter; the header's ConstraintLayout root
 * becomes the view that RecyclerView recycles.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A category header of the Bots tab (ArtAdapter type 5).
 */
public final class AiBotsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ArtAdapter adapter;
    public final AiBotsHeaderBinding binding;

    public AiBotsHeaderViewHolder(ArtAdapter adapter, AiBotsHeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
