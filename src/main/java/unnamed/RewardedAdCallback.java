/*
 * Full-screen callback for a rewarded ad that keeps shared static ad state in step. An impression
 * attaches a paid-event listener, covers the mainContainer layout with a black overlay, clears the
 * stored rewarded ad and turns app-open ads off. Dismissal and show failure both remove the
 * overlay, close the loading dialog, clear the showing flag and turn app-open ads back on. Each
 * then reports to the ProgressController, so the listener runs after this shared state has been
 * reset. Every UI step is wrapped so that errors are logged, while CancellationException is
 * rethrown.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final FragmentActivity activity;
    public final ProgressController listener;
    /**
     * adTag is lower-cased with Locale.ROOT to build analytics event names; for example,
     * ART_RESULT gives art_result_rewarded_dismissed.
     */
    public final String adTag;

    public RewardedAdCallback(FragmentActivity activity, ProgressController progressController, String adTag, String rewardKey) {
        this.activity = activity;
        this.listener = progressController;
        this.adTag = adTag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        ProgressStateHolder progressStateHolder = ProgressStateHolder.INSTANCE;
        // Removes the overlay that onAdImpression added over the main container.
        ProgressStateHolder.removeLoadingOverlay();
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                // Clearing the reference stops later callbacks from dismissing the same dialog
                // again.
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            Log.e("ExceptionCaught", "Exception", th);
        }
        boolean adsEnabled = InterstitialAdManager.adsEnabled;
        // lastShowTime is backdated by timeoutSeconds minus 2 seconds, clamped at 0. With
        // timeoutSeconds 10, it becomes now minus 8000 ms, so code that measures from this stamp
        // sees 8 s as already elapsed. With timeoutSeconds 1, the value is clamped to 0 and the
        // stamp is simply now.
        int i = AppConfig.timeoutSeconds - 2;
        if (i < 0) {
            i = 0;
        }
        InterstitialAdManager.lastShowTime = Calendar.getInstance().getTimeInMillis() - (i * 1000L);
        int i2 = AppConfig.timeoutSeconds - 2;
        // lastLoadTime is backdated the same way, with the clamp written inline.
        InterstitialAdManager.lastLoadTime = Calendar.getInstance().getTimeInMillis() - ((i2 >= 0 ? i2 : 0) * 1000L);
        Log.i("rewarded_ad_log", "onAdDismissedFullScreenContent: Rewarded Ad is Dismissed");
        String lowerCase = this.adTag.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ProgressStateHolder.logEvent(this.activity, lowerCase + "_rewarded_dismissed");
        ProgressStateHolder.isShowingAd = false;
        try {
            // Turns app-open ads back on after onAdImpression switched them off.
            AppOpenManager.showAppOpenAd = true;
        } catch (CancellationException throwable3) {
            throw throwable3;
        } catch (Throwable throwable4) {
            Log.e("ExceptionCaught", "Exception", throwable4);
        }

        this.listener.onRewardedAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        error.getClass();
        super.onAdFailedToShowFullScreenContent(error);
        try {
            Dialog d = DialogHolder2.loadingDialog;
            if (d != null) {
                d.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            Log.e("ExceptionCaught", "Exception", th);
        }
        ProgressStateHolder progressStateHolder = ProgressStateHolder.INSTANCE;
        ProgressStateHolder.removeLoadingOverlay();
        ProgressStateHolder.isShowingAd = false;
        try {
            AppOpenManager.showAppOpenAd = true;
        } catch (CancellationException throwable3) {
            throw throwable3;
        } catch (Throwable throwable4) {
            Log.e("ExceptionCaught", "Exception", throwable4);
        }

        // On a show failure the listener receives DownloadStatus.FAILED, and no analytics event is
        // logged, unlike on dismissal.
        this.listener.onFailure(DownloadStatus.FAILED);
        Log.i("rewarded_ad_log", "onAdFailedToShowFullScreenContent: Rewarded Ad Failed to SHOW with error: " + error.getMessage() + " ," + error.getCode());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        FragmentActivity fragmentActivity = this.activity;
        RewardedAd rewardedAd = ProgressStateHolder.rewardedAd;
        if (rewardedAd != null) {
            // The paid-event listener is attached at impression time, capturing the ad and the
            // activity.
            rewardedAd.setOnPaidEventListener(new TaggedCallback(26, rewardedAd, fragmentActivity));
        }
        try {

            // The overlay is built only while the activity is neither finishing nor destroyed.
            if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                ProgressStateHolder.loadingOverlay = new View(fragmentActivity);
                // Both dimensions are -1, which is MATCH_PARENT, and the colour -16777216 is
                // opaque black; an elevation of 50 draws the overlay above its siblings.
                ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-1, -1);
                View view = ProgressStateHolder.loadingOverlay;
                View view2 = view;
                if (view2 != null) {
                    view2.setElevation(50.0f);
                    view2.setLayoutParams(layoutParams2);
                    view2.setBackgroundColor(-16777216);
                    view2.invalidate();

                    ConstraintLayout constraintLayout = (ConstraintLayout) fragmentActivity.findViewById(R.id.mainContainer);
                    // The container is kept in shared state. If mainContainer is not found, the
                    // overlay is created but never attached.
                    ProgressStateHolder.container = constraintLayout;
                    if (constraintLayout != null) {
                        View overlay = ProgressStateHolder.loadingOverlay;
                        if (overlay != null) {
                            constraintLayout.addView(overlay);
                        }
                    }
                }
            }
        } catch (CancellationException e1) {
            throw e1;
        } catch (Throwable th) {
            Log.e("ExceptionCaught", "Exception", th);
        }
        ProgressStateHolder progressStateHolder = ProgressStateHolder.INSTANCE;
        // The shared ad reference is cleared once it has been shown; the paid listener above
        // already holds its own reference.
        ProgressStateHolder.rewardedAd = null;
        // App-open ads stay off while the rewarded ad is on screen, until dismissal or a show
        // failure turns them back on.
        AppOpenManager.showAppOpenAd = false;
        try {
            Dialog dialog = DialogHolder2.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
                DialogHolder2.loadingDialog = null;
            }
        } catch (CancellationException e2) {
            throw e2;
        } catch (Throwable th2) {
            Log.e("ExceptionCaught", "Exception", th2);
        }
        Log.d("AD_LISTENER_TAG", "onRewardedAdImpression: Rewarded Ad Impression received");
        String lowerCase = this.adTag.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ProgressStateHolder.logEvent(fragmentActivity, lowerCase + "_rewarded_impression");
        Log.i("rewarded_ad_log", "onAdImpression: Rewarded Ad Impression Received");
    }
}
