/*
 * The callbacks a rewarded-ad show reports to. RewardedLoadListener calls onFailure with
 * NOT_AVAILABLE when loading fails.
 */
package unnamed;

/**
 * What a screen does around a rewarded ad: grant the reward, go on after the ad closes, or learn why
 * no ad was shown.
 */
public interface ProgressController {

    void onRewarded();

    void onRewardedAdDismissed();

    void onFailure(DownloadStatus status);
}
