/*
 * Mirrors AsyncListDiffer's committed list into a public field through a list listener, so
 * currentList starts empty and changes only when a diff finishes.
 */
package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** AsyncListDiffer as the adapters name it: they read the list on screen as a field. */
public final class ListDiffer {
    private final AsyncListDiffer<Object> differ;
    public List<Object> currentList = Collections.emptyList();

    public ListDiffer(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        differ = new AsyncListDiffer<>(adapter, diffCallback);
        differ.addListListener((previous, current) -> currentList = current);
    }

    public void submitList(List<?> list) {
        // The unchecked cast accepts any element type; AsyncListDiffer ignores a resubmission of
        // the same list instance.
        differ.submitList((List<Object>) list);
    }
}
