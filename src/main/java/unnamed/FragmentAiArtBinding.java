/*
 * Looks up every view of the AI art layout once, by id, so callers use fields instead of repeated
 * findViewById calls. inflate builds the layout without a parent and hands the root to the private
 * constructor, which is the only way to get an instance. The fields are final, so a binding always
 * points at the one tree it inflated; each new inflate gives a fresh tree and a fresh binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentAiArtBinding {
    /**
     * The inflated tree's root; every other field is a view found inside it.
     */
    public final View root;
    public final EditText promptInput;
    public final View clearPrompt;
    public final View copyPrompt;
    public final View sharePrompt;
    public final View llProcess;
    public final RecyclerView rvProcessedImages;
    public final RecyclerView rvPredefinedStyles;
    public final View advanceSettings;
    public final View generateButton;
    public final View generateButtonAlt;
    public final TextView txtOldGenerations;
    public final View shimmerFrameLayoutHistory;
    public final RecyclerView rvOldGenerations;
    public final View downloads;
    // The native ad's container and its AdMob frame
    public final ConstraintLayout firstNavigation;
    public final FrameLayout firstAgentTxt;
    public final TextView tvSampleImagesText;
    public final RecyclerView rvSampleImages;
    // The share and copy actions name the prompt box differently; same view.
    public final EditText promptEditText;

    /**
     * findViewById returns null for an id missing from this layout, so such a field would stay
     * null without any error here.
     */
    private FragmentAiArtBinding(View root) {
        this.root = root;
        promptInput = root.findViewById(R.id.promptInput);
        clearPrompt = root.findViewById(R.id.clearPrompt);
        copyPrompt = root.findViewById(R.id.copyPrompt);
        sharePrompt = root.findViewById(R.id.sharePrompt);
        llProcess = root.findViewById(R.id.llProcess);
        rvProcessedImages = root.findViewById(R.id.rvProcessedImages);
        rvPredefinedStyles = root.findViewById(R.id.rvPredefinedStyles);
        advanceSettings = root.findViewById(R.id.advanceSettings);
        generateButton = root.findViewById(R.id.generateButton);
        generateButtonAlt = root.findViewById(R.id.generateButtonAlt);
        txtOldGenerations = root.findViewById(R.id.txtOldGenerations);
        shimmerFrameLayoutHistory = root.findViewById(R.id.shimmerFrameLayoutHistory);
        rvOldGenerations = root.findViewById(R.id.rvOldGenerations);
        downloads = root.findViewById(R.id.downloads);
        firstNavigation = root.findViewById(R.id.firstNavigation);
        firstAgentTxt = root.findViewById(R.id.firstAgentTxt);
        tvSampleImagesText = root.findViewById(R.id.tvSampleImagesText);
        rvSampleImages = root.findViewById(R.id.rvSampleImages);
        promptEditText = promptInput;
    }

    public static FragmentAiArtBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a parent; whoever adds root to a
        // container supplies them.
        return new FragmentAiArtBinding(inflater.inflate(R.layout.fragment_ai_art, null, false));
    }
}
