/*
 * Implementers must supply onAdFailed; dismissal and impression default to doing nothing.
 */
package unnamed;

/**
 * What a screen does around an interstitial: go on when no ad is shown, and after the ad closes.
 */
public interface AdController {

    void onAdFailed();

    default void onAdDismissed() {
    }

    default void onImpression() {
    }
}
