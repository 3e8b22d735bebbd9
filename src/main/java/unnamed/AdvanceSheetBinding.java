/*
 * Looks up the advanced art settings sheet's views once, when the sheet is inflated, so the art
 * screen reads the settings and switches options through plain fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aski.chatgpt.ai.chatbot.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class AdvanceSheetBinding {
    public final View root;
    public final PowerSpinnerView filterSpinner;
    public final ImageView methodsInfo;
    public final TextView tvReset;
    public final ImageView stepsInfo;
    public final TextView stepsValue;
    public final SeekBar stepsSeekbar;
    public final ImageView accuracyInfo;
    public final TextView guidanceValue;
    public final SeekBar accuracySeekbar;
    public final ImageView seedInfo;
    public final EditText seedsEt;
    public final EditText negativePromptEt;
    /**
     * AiArtFragment.updateAdvanceSheet addresses these by position, with selected 1 meaning s1 up
     * to 5 meaning s5, so the order matters.
     */
    public final View s1;
    public final View s2;
    public final View s3;
    public final View s4;
    public final View s5;

    /**
     * Private, so a binding comes only from inflate; an id missing from the layout leaves its
     * field null.
     */
    private AdvanceSheetBinding(View root) {
        this.root = root;
        filterSpinner = root.findViewById(R.id.filterSpinner);
        methodsInfo = root.findViewById(R.id.methodsInfo);
        tvReset = root.findViewById(R.id.tvReset);
        stepsInfo = root.findViewById(R.id.stepsInfo);
        stepsValue = root.findViewById(R.id.stepsValue);
        // AiArtFragment.generateImage reads its raw progress as generation_steps.
        stepsSeekbar = root.findViewById(R.id.stepsSeekbar);
        accuracyInfo = root.findViewById(R.id.accuracyInfo);
        guidanceValue = root.findViewById(R.id.guidanceValue);
        // Its raw progress becomes guidance_scale.
        accuracySeekbar = root.findViewById(R.id.accuracySeekbar);
        seedInfo = root.findViewById(R.id.seedInfo);
        seedsEt = root.findViewById(R.id.seedsEt);
        // Its text becomes negative_prompt when a request is made.
        negativePromptEt = root.findViewById(R.id.negativePromptEt);
        s1 = root.findViewById(R.id.s1);
        s2 = root.findViewById(R.id.s2);
        s3 = root.findViewById(R.id.s3);
        s4 = root.findViewById(R.id.s4);
        s5 = root.findViewById(R.id.s5);
    }

    public static AdvanceSheetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params apply only once a container adds
        // it.
        return new AdvanceSheetBinding(inflater.inflate(R.layout.advance_sheet, null, false));
    }
}
