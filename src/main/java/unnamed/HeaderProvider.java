/*
 * Inflates the task-list layout and exposes its root and grid, found once at construction so
 * callers read fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

/**
 * Views of fragment_task_list, the grid shown by each AI-task tab.
 */
public final class HeaderProvider {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    private HeaderProvider(ConstraintLayout root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static HeaderProvider inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; attachToRoot false leaves adding the view to the
        // caller, and the cast requires a ConstraintLayout root.
        return new HeaderProvider((ConstraintLayout) inflater.inflate(R.layout.fragment_task_list, parent, false));
    }
}
