/*
 * LinearLayout.LayoutParams subclass whose constructors only forward to the matching superclass
 * constructor: explicit width and height, attributes read from XML, or a copy of generic, margin
 * or linear layout params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class WeightedLayoutParams extends LinearLayout.LayoutParams {
   public WeightedLayoutParams(int width, int height) {
      super(width, height);
   }

   public WeightedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public WeightedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public WeightedLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }

   public WeightedLayoutParams(LinearLayout.LayoutParams source) {
      super(source);
   }
}
