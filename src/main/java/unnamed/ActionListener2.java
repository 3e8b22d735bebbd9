/*
 * Applies window insets to the activity's root view. It reads one set of inset values from the
 * incoming insets and stores it in the static MainActivity.sharedState. It then compares the
 * type-8 visibility flag (held as isImeVisible) with MainActivity.bannerSuppressed. Only when the
 * two differ does it update the flag, tell the active KeyboardStateListener and reshow the banner.
 * Finally it pads the root view according to mode and consumes the insets.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;

import java.util.concurrent.CancellationException;

/**
 * Serves both as the insets listener and as the callback type; mode picks between two inset masks
 * and two padding layouts.
 */
public final class ActionListener2 implements InsetsListener, InsetsCallback {
    /**
     * Zero pads only the bottom edge using the second mask. Any other value takes the default
     * branch, which uses the first mask and pads all four sides.
     */
    public final int mode;
    public final MainActivity activity;

    public ActionListener2(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public InsetsSnapshot applyInsets(View root, InsetsSnapshot initialInsets) {
        switch (mode) {
            default:
                Integer destinationId = MainActivity.currentDestinationId;
                InsetsImpl windowInsetsCompat = initialInsets.impl;

                int mask = 655;
                InsetValues systemBarsInsets = windowInsetsCompat.getInsets(mask);
                // Stored before the try block, so the shared field is updated even when the
                // listener or banner calls below throw.
                MainActivity.sharedState = systemBarsInsets;

                try {
                    boolean isImeVisible = windowInsetsCompat.isVisible(8);
                    // Comparing with the stored flag makes the listener and banner run only when
                    // visibility flips, not on every insets pass. For example, with the stored
                    // value false and the new value true, the flag becomes true, the listener gets
                    // true and the banner is shown once.
                    if (isImeVisible != MainActivity.bannerSuppressed) {
                        MainActivity.bannerSuppressed = isImeVisible;
                        KeyboardStateListener activeActivity = MainActivity.activeActivity;
                        if (activeActivity != null) {
                            activeActivity.onVisibilityChanged(isImeVisible);
                        }
                        activity.showBannerAd();
                    }
                    // In this branch the bottom-nav setup sits inside the try block, so a failure
                    // there is only logged. In mode 0 the same call sits outside the try block and
                    // its exception leaves applyInsets.
                    activity.setupBottomNavInsets();
                } catch (CancellationException cancellationException) {
                    // Cancellation is rethrown so it propagates; every other Throwable is logged
                    // and swallowed.
                    throw cancellationException;

                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }

                // Applies each of the four stored inset sides as padding.
                root.setPadding(
                        systemBarsInsets.left,
                        systemBarsInsets.top,
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                );
                break;
            case 0:
                Integer currentDestinationId = MainActivity.currentDestinationId;
                InsetsImpl windowInsetsCompat2 = initialInsets.impl;
                int mask2 = 137;
                InsetValues systemBarsInsets2 = windowInsetsCompat2.getInsets(mask2);
                MainActivity.sharedState = systemBarsInsets2;

                try {
                    boolean isImeVisible2 = windowInsetsCompat2.isVisible(8);
                    if (isImeVisible2 != MainActivity.bannerSuppressed) {
                        MainActivity.bannerSuppressed = isImeVisible2;
                        KeyboardStateListener activeActivity2 = MainActivity.activeActivity;
                        if (activeActivity2 != null) {
                            activeActivity2.onVisibilityChanged(isImeVisible2);
                        }
                        activity.showBannerAd();
                    }
                } catch (CancellationException cancellationException2) {
                    throw cancellationException2;

                } catch (Throwable e2) {
                    Log.e("ExceptionCaught", "Exception", e2);
                }
                activity.setupBottomNavInsets();
                // Left, top and right are set to zero explicitly, which overwrites any earlier
                // padding on those sides.
                root.setPadding(0, 0, 0, systemBarsInsets2.bottom); // only bottom inset
                break;
        }
        // Both modes return the CONSUMED snapshot rather than initialInsets.
        return InsetsSnapshot.CONSUMED;
    }
}
