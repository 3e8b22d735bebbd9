package unnamed;

/**
 * Keeps the row's binding and owning adapter. The binding's root is what reaches the superclass
 * constructor.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final InspirationBinding item;
    public final ChatAdapter owner;

    public ItemViewHolder(ChatAdapter chatAdapter, InspirationBinding itemBinding) {
        super(itemBinding.root);
        this.owner = chatAdapter;
        this.item = itemBinding;
    }
}
