/*
 * Reports the given view to its owner after each layout pass while that view is VISIBLE.
 */
package unnamed;

import android.view.View;

public final class LayoutVisibilityListener implements View.OnLayoutChangeListener {

    public final VisibilityOwner owner;
    public final View view;

    public LayoutVisibilityListener(VisibilityOwner owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = this.view;
        // The captured view is checked, not the v argument; INVISIBLE or GONE views report
        // nothing, and a visible view is reported again on every layout change.
        if (view.getVisibility() == View.VISIBLE) {
            owner.notifyVisible(view);
        }

    }

}
