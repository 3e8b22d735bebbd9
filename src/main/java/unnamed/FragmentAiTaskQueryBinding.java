/*
 * Finds the views of the task query screen once: a content box, a chip group of tones, a generate
 * button and a native ad area. inflate always inflates without attaching, then adds the root to
 * the parent itself when asked, and wraps it through the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of fragment_ai_task_query. The tone chips carry their tone name as tag.
 */
public final class FragmentAiTaskQueryBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView headingText;
    public final TextView descriptionText;
    public final EditText contentEditText;
    public final TextView toneOfVoiceHeading;
    public final ChipGroup voiceToneChipGroup;
    public final Chip funnyChip;
    public final TextView generateButton;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final ConstraintLayout nativeContainer;
    public final View nativeBorder;
    public final TextView loadingAd;

    private FragmentAiTaskQueryBinding(ConstraintLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.headingText = root.findViewById(R.id.headingText);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.contentEditText = root.findViewById(R.id.contentEditText);
        this.toneOfVoiceHeading = root.findViewById(R.id.toneOfVoiceHeading);
        this.voiceToneChipGroup = root.findViewById(R.id.voiceToneChipGroup);
        // Only the funny chip gets its own field; the other tone chips are reached through the
        // chip group.
        this.funnyChip = root.findViewById(R.id.funnyChip);
        this.generateButton = root.findViewById(R.id.generateButton);
        this.adLayout = root.findViewById(R.id.adLayout);
        this.admobNativeContainer = root.findViewById(R.id.admob_native_container);
        this.nativeContainer = root.findViewById(R.id.native_container);
        this.nativeBorder = root.findViewById(R.id.nativeBorder);
        this.loadingAd = root.findViewById(R.id.loading_ad);
    }

    public static FragmentAiTaskQueryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still gives the root LayoutParams suited to
        // that parent, though it is not added yet.
        View root = inflater.inflate(R.layout.fragment_ai_task_query, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentAiTaskQueryBinding((ConstraintLayout) root);
    }
}
