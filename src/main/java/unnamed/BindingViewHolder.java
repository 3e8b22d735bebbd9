/*
 * RecyclerView view holder whose item view is the binding's root, keeping the binding and owning
 * TaskAdapter.
 */
package unnamed;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final ItemAiTaskBinding binding;
   public final TaskAdapter owner;

   public BindingViewHolder(TaskAdapter owner, ItemAiTaskBinding binding) {

      super(binding.root);
      this.owner = owner;
      this.binding = binding;
   }
}
