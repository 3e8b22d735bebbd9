/*
 * Holds the art history screen's back button, empty-history layout and history list, all passed in
 * ready-made; the constructor stores them unchanged without checks, so each must come from the
 * same tree as root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentArtHistoryBinding {
    public final ConstraintLayout root;
    public final ImageView ivBackHistory;
    public final LinearLayout noHistory;
    public final RecyclerView recyclerViewHistory;

    public FragmentArtHistoryBinding(ConstraintLayout root, ImageView ivBackHistory, LinearLayout noHistory, RecyclerView recyclerViewHistory) {
        this.root = root;
        this.ivBackHistory = ivBackHistory;
        this.noHistory = noHistory;
        this.recyclerViewHistory = recyclerViewHistory;
    }
}
