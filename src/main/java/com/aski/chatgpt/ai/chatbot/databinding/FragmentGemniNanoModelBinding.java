/*
 * Holds one screen's prompt field, its two generate buttons, the progress bar and the result text,
 * found by id under any root view; unlike the other bindings it keeps no reference to the root.
 */
package com.aski.chatgpt.ai.chatbot.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aski.chatgpt.ai.chatbot.R;

public final class FragmentGemniNanoModelBinding {
    public final EditText etPrompt;
    public final Button btnGenerate;
    public final Button btnStream;
    public final ProgressBar progress;
    public final TextView tvResult;

    private FragmentGemniNanoModelBinding(View root) {
        // A missing id leaves its field null.
        etPrompt = root.findViewById(R.id.etPrompt);
        btnGenerate = root.findViewById(R.id.btnGenerate);
        btnStream = root.findViewById(R.id.btnStream);
        progress = root.findViewById(R.id.progress);
        tvResult = root.findViewById(R.id.tvResult);
    }

    public static FragmentGemniNanoModelBinding bind(View root) {
        return new FragmentGemniNanoModelBinding(root);
    }
}
