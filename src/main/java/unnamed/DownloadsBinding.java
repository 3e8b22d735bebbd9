/*
 * Inflates fragment_downloads and keeps its root, back button and list, each found once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

public final class DownloadsBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final RecyclerView downloadsRv;

    private DownloadsBinding(View root) {
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        back = root.findViewById(R.id.back);
        // findViewById gives null for an id the layout lacks, so back or downloadsRv can be null.
        downloadsRv = root.findViewById(R.id.downloadsRv);
    }

    public static DownloadsBinding inflate(LayoutInflater inflater) {
        return new DownloadsBinding(inflater.inflate(R.layout.fragment_downloads, null, false));
    }
}
