/*
 * Offers a shared full-size MarginLayoutParams with zero margins, and a recursive check for layout
 * transitions in progress.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    public static final ViewGroup.MarginLayoutParams zeroMargins = new ViewGroup.MarginLayoutParams(-1, -1);
    static {
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    /**
     * Searches depth-first and returns true at the first ViewGroup whose LayoutTransition is
     * changing layout; a plain View, or a tree without one, yields false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
