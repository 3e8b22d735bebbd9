// Stand-in for the Google Mobile Ads SDK's reward (callers read nothing from it).
package com.google.android.gms.ads.rewarded;

/**
 * The SDK's RewardItem declares getAmount and getType; this one declares neither.
 */
public interface RewardItem {
}
