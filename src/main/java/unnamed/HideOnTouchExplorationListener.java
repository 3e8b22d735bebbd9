/*
 * Reacts to accessibility touch-exploration changes on behalf of one of two hide-on-scroll
 * behaviors and the view it controls. The mode decides which behavior type the stored object is
 * cast to. Action is taken only when exploration turns on and the behavior's j field equals 1;
 * otherwise the event is ignored.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final int mode;
   public final ScrollBehavior behavior;
   public final View view;

   public HideOnTouchExplorationListener(ScrollBehavior behavior, View view, int mode) {
      super();
      this.mode = mode;
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      // Fields are copied into locals before the switch so that both branches read the same
      // snapshot.
      int mode = this.mode;
      View view = this.view;
      ScrollBehavior behavior = this.behavior;
      switch (mode) {
         case 0:
            // Mode 0 expects the bottom-view variant; a behavior of the other type here throws
            // ClassCastException.
            HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)behavior;
            // Turning exploration off never calls v or w, and neither does a j value other than 1.
            if (enabled && bottomBehavior.j == 1) {
               bottomBehavior.v(view);
            }
            break;
         // Every mode other than 0 takes this branch and calls w instead of v.
         default:
            HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)behavior;
            if (enabled && viewBehavior.j == 1) {
               viewBehavior.w(view);
            }
      }
   }
}
