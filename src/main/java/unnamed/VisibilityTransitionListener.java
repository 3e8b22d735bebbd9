/*
 * Transition listener that toggles layout suppression of a ViewGroup: resume suppresses it, while
 * pause, cancel and end release it.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends BaseTransitionListener {
    /**
     * Once onCancel sets it, onEnd skips the release that cancel already made.
     */
    public boolean canceled = false;
    public final ViewGroup viewGroup;

    public VisibilityTransitionListener(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onPause() {
        ViewGroupUtils.setLayoutSuppressed(this.viewGroup, false);
    }

    @Override
    public final void onEnd(AnimatedTransition transition) {
        if (!this.canceled) {
            ViewGroupUtils.setLayoutSuppressed(this.viewGroup, false);
        }
        // The listener removes itself at the end, so it serves one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onResume() {
        ViewGroupUtils.setLayoutSuppressed(this.viewGroup, true);
    }

    @Override
    public final void onCancel(AnimatedTransition transition) {
        ViewGroupUtils.setLayoutSuppressed(this.viewGroup, false);
        this.canceled = true;
    }
}
