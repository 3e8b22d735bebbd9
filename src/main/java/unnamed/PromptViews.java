/*
 * Holds the views of the AI-task result screen as final fields. The constructor only stores them,
 * so the caller decides how they are found, and screen code reads them from here.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_ai_task_result.
 */
public final class PromptViews {
    public final ConstraintLayout root;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final ImageView backButton;
    public final ImageView copyButton;
    public final ImageView dislikeButton;
    public final ImageView flagButton;
    public final TextView generateButton;
    public final TextView headingText;
    public final ImageView likeButton;
    /**
     * A Material CircularProgressIndicator, not a platform ProgressBar.
     */
    public final CircularProgressIndicator loading;
    public final TextView loadingAd;
    /**
     * Typed as a plain View, so only general View calls such as setVisibility apply to it.
     */
    public final View nativeBorder;
    public final ConstraintLayout nativeContainer;
    /**
     * The only editable view here; resultText is a plain TextView.
     */
    public final EditText promptText;
    public final TextView resultText;

    /**
     * The arguments come in the same order as the fields, alphabetical after root. Two views of
     * the same type passed in swapped order still compile.
     */
    public PromptViews(ConstraintLayout root, ConstraintLayout adLayout, FrameLayout admobNativeContainer, ImageView backButton, ImageView copyButton, ImageView dislikeButton, ImageView flagButton, TextView generateButton, TextView headingText, ImageView likeButton, CircularProgressIndicator loading, TextView loadingAd, View nativeBorder, ConstraintLayout nativeContainer, EditText promptText, TextView resultText) {
        this.root = root;
        this.adLayout = adLayout;
        this.admobNativeContainer = admobNativeContainer;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.dislikeButton = dislikeButton;
        this.flagButton = flagButton;
        this.generateButton = generateButton;
        this.headingText = headingText;
        this.likeButton = likeButton;
        this.loading = loading;
        this.loadingAd = loadingAd;
        this.nativeBorder = nativeBorder;
        this.nativeContainer = nativeContainer;
        this.promptText = promptText;
        this.resultText = resultText;
    }
}
