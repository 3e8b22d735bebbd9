package unnamed;

/**
 * Keeps the row's binding and owning adapter. The binding's viewId is what reaches the superclass
 * constructor.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.t {
    public final ItemBinding item;
    public final ChatAdapter owner;

    public ItemViewHolder(ChatAdapter chatAdapter, ItemBinding itemBinding) {
        super(itemBinding.viewId);
        this.owner = chatAdapter;
        this.item = itemBinding;
    }
}
