/*
 * Inflates the art history layout without a parent and finds the list and the back arrow by id,
 * exposing them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

/**
 * The art history screen as ArtHistoryFragment sees it: the same layout as
 * FragmentArtHistoryBinding, whose back arrow the fragment calls btnHome because it leads home.
 */
public final class ArtHistoryBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerviewHistory;
    public final ImageView btnHome;

    private ArtHistoryBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws.
        this.root = (ConstraintLayout) root;
        this.recyclerviewHistory = root.findViewById(R.id.recyclerViewHistory);
        this.btnHome = root.findViewById(R.id.ivBackHistory);
    }

    public static ArtHistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are dropped until it is attached
        // elsewhere.
        return new ArtHistoryBinding(inflater.inflate(R.layout.fragment_art_history, null, false));
    }
}
