// Stand-in for the Google Mobile Ads SDK's rewarded ad: loads a blank ad that rewards when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends BlankAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Always reports a loaded ad; the SDK's load can fail.
        onMain(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showBlank(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
