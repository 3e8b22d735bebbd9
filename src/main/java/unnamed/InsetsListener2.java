/*
 * Routes window-inset dispatch to one of two handlers, chosen by a mode fixed at construction, and
 * returns the insets that handler produces unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.Hq;

public final class InsetsListener2 implements View.OnApplyWindowInsetsListener {
   public final int mode;
   public final Object target;

   public InsetsListener2(Object target, int mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      int mode = this.mode;
      Object target = this.target;
      // Mode 0 treats the target as Hq. Any other mode treats it as the sdk.l type, and a
      // mismatched target throws ClassCastException.
      switch (mode) {
         case 0:
            Hq hq = (Hq)target;
            return Hq.a(hq, view, insets);
         default:
            com.applovin.impl.sdk.l sdk = (com.applovin.impl.sdk.l)target;
            return com.applovin.impl.k8.b(sdk, view, insets);
      }
   }
}
