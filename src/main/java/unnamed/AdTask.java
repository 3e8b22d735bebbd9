/*
 * Lets both endings of an interstitial finish the same way, because onAdDismissed simply calls
 * onAdFailed.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

/**
 * Kind 2: the art result's generate button for non-premium users. CoroutineTaskRunner kind 3 shows
 * an interstitial with this as its controller; once the ad is over or was not shown, the prompt is
 * sent.
 */
public final class AdTask implements AdController {
    public final int kind;
    public final FragmentActivity activity;
    public final ArtResultFragment fragment;

    public AdTask(int kind, FragmentActivity activity, ArtResultFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onAdFailed() {
        // Any kind other than 2 throws, whichever of the two callbacks arrives.
        if (kind != 2) throw new IllegalStateException("AdTask kind " + kind);
        // The "loading ad" dialog the button put up goes, whichever way the ad ended.
        Dialog dialog = DialogHolder2.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so the static holder stops referencing the dismissed dialog and, through it,
            // its context.
            DialogHolder2.loadingDialog = null;
        }
        // The prompt is sent only while the fragment is still active, so an ad that closes after
        // the user has left submits nothing.
        if (AppHelpers.isFragmentActive(fragment)) {
            fragment.submitPrompt();
        }
    }

    @Override
    public void onAdDismissed() {
        onAdFailed();
    }
}
