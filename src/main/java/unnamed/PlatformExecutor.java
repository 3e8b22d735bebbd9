/*
 * Rewarded-ad controller for ArtResultFragment. The reward clears the fragment's watermark flag
 * and hides the logo, a failure tells the user no ad is available, and closing the ad does nothing
 * more.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;

/**
 * Kind 16: the art result's "remove watermark" rewarded ad. The reward drops the watermark from
 * what is shown and downloaded.
 */
public final class PlatformExecutor implements ProgressController {
    public final ArtResultFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public PlatformExecutor(ArtResultFragment fragment, FragmentActivity activity, boolean unused, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRewarded() {
        if (kind != 16) throw new IllegalStateException("PlatformExecutor kind " + kind);
        // Set even when the fragment is not active, so a later download still leaves the watermark
        // out.
        fragment.showWatermark = false;
        // Views and messages are touched only while the fragment is active, since its binding may
        // be gone.
        if (AppHelpers.isFragmentActive(fragment)) {
            fragment.getBinding().watermarkLogo.setVisibility(View.GONE);
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.reward_granted));
        }
    }

    @Override
    public void onRewardedAdDismissed() {
    }

    @Override
    public void onFailure(DownloadStatus status) {
        // The status is not read, so every failure shows the same message.
        if (AppHelpers.isFragmentActive(fragment)) {
            AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.no_ad_available_please_try_again));
        }
    }
}
