/*
 * Inflates the image-generator layout and resolves its back, ideas, prompt, mic and send controls,
 * plus its image list and its hint and progress containers, into final fields once, so fragments
 * read fields instead of repeating lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

public final class ImageGeneratorBinding {
    public final View root;
    public final ImageView backButton;
    public final ImageView ideasButton;
    public final RecyclerView imagesRecyclerView;
    public final ConstraintLayout hintContainer;
    public final ConstraintLayout linearLayoutProgress;
    public final EditText promptEditText;
    public final ImageView micButton;
    public final ImageView sendButton;

    /**
     * A field is null if the layout lacks a view with that id, because findViewById returns null
     * rather than throwing.
     */
    private ImageGeneratorBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        ideasButton = root.findViewById(R.id.ideasButton);
        imagesRecyclerView = root.findViewById(R.id.imagesRecyclerView);
        hintContainer = root.findViewById(R.id.hintContainer);
        linearLayoutProgress = root.findViewById(R.id.linearLayoutProgress);
        promptEditText = root.findViewById(R.id.promptEditText);
        micButton = root.findViewById(R.id.micButton);
        sendButton = root.findViewById(R.id.sendButton);
    }

    /**
     * Inflation never attaches, so the view still gets the parent's layout params. With attach
     * true it is then added through addView, which needs a non-null parent.
     */
    public static ImageGeneratorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.fragment_image_generator, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ImageGeneratorBinding(root);
    }
}
