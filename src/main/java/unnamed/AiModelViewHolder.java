/*
 * Keeps a model row's binding; unlike the other holders, it has no adapter reference.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A model row of the home list (ArtAdapter type 0). */
public final class AiModelViewHolder extends RecyclerView.ViewHolder {
    public final AiModelItemBinding binding;

    public AiModelViewHolder(AiModelItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
