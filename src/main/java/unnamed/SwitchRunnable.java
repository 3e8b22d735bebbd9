/*
 * Runs one of 28 fixed static calls, chosen by kind, on a target and two arguments captured at
 * construction. The captured objects are cast to the types each call expects, and nothing is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ej;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.rb$a;
import com.ironsource.ze$d;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Runnable {
   /**
    * Valid values are 0 through 26 for the explicit cases; every other value, including negatives
    * and values above 26, runs the default call.
    */
   public final int kind;
   /**
    * The role of target differs by kind: for most kinds it is the receiver type of the called
    * helper, but kinds 12, 14, 16, 21, 25 and 17 pass a config, Context, listener, ad info or
    * WebView in that slot.
    */
   public final Object target;
   public final Object firstArg;
   public final Object secondArg;

   public SwitchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final void run() {
      // Fields are read into locals once; each case then casts them, and a mismatch between the
      // stored objects and the kind throws ClassCastException when run() is called.
      int kind = this.kind;
      Object second = this.secondArg;
      Object first = this.firstArg;
      Object target = this.target;

      switch (kind) {
         case 0:
            com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h)target, (com.applovin.impl.c3)first, (Runnable)second);
            return;
         case 1:
            com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i)target, (com.vungle.ads.internal.downloader.l)first, (com.vungle.ads.internal.downloader.e)second);
            return;
         case 2:
            com.applovin.impl.i2.b((com.applovin.impl.i2)target, (com.applovin.impl.h2)first, (List)second);
            return;
         case 3:
            // Cases 3 and 4 call the same static ib.a. They differ only in casting the first
            // argument to i1 or to Ej, so the static type of the cast selects which signature is
            // bound.
            com.inmobi.media.ib.a((com.inmobi.media.ib)target, (com.inmobi.media.i1)first, (Context)second);
            return;
         case 4:
            Ej ejArg = (Ej)first;
            com.inmobi.media.ib.a((com.inmobi.media.ib)target, ejArg, (Context)second);
            return;
         case 5:
            com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l)target, (com.vungle.ads.internal.model.j3)first, (com.vungle.ads.internal.network.o)second);
            return;
         case 6:
            com.applovin.impl.k4.f((com.applovin.impl.k4)target, (View)first, (List)second);
            return;
         case 7:
            com.applovin.impl.k4.a((com.applovin.impl.k4)target, (String)first, (Runnable)second);
            return;
         case 8:
            // Cases 8 and 9 both call n1.a: case 8 passes a Function0 and a Function1, and case 9
            // passes an Ej and a String.
            Function0 action = (Function0)first;
            Function1 callback = (Function1)second;
            com.inmobi.media.n1.a((com.inmobi.media.n1)target, action, callback);
            return;
         case 9:
            Ej ej = (Ej)first;
            com.inmobi.media.n1.a((com.inmobi.media.n1)target, ej, (String)second);
            return;
         case 10:
            // The second argument is passed uncast as Object; only the first is checked, as a
            // Long.
            com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)target, (Long)first, second);
            return;
         case 11:
            com.applovin.impl.q7.b((com.applovin.impl.sdk.l)target, (String)first, (com.applovin.impl.sdk.ad.b)second);
            return;
         case 12:
            com.inmobi.media.qq.a((AdConfig.WebAssetCacheConfig)target, (com.inmobi.media.qq)first, (Context)second);
            return;
         case 13:
            com.applovin.impl.r8.e((com.applovin.impl.r8)target, (com.applovin.impl.sdk.network.e)first, (AppLovinPostbackListener)second);
            return;
         case 14:
            // Cases 14 and 15 use two different static methods, d and e, of rb, and case 16 goes
            // to the nested rb$a.c instead.
            com.ironsource.rb.d((Context)target, (LevelPlayInitRequest)first, (LevelPlayInitListener)second);
            return;
         case 15:
            com.ironsource.rb.e((com.ironsource.ne)target, (LevelPlayInitListener)first, (com.ironsource.ne)second);
            return;
         case 16:
            rb$a.c((LevelPlayInitListener)target, (com.ironsource.e5)first, (com.ironsource.ne)second);
            return;
         case 17:
            com.applovin.impl.t8.d((WebView)target, (String)first, (com.applovin.impl.x4)second);
            return;
         case 18:
            com.applovin.impl.u5.e((com.applovin.impl.u5)target, (com.applovin.impl.i5)first, (com.applovin.impl.h5.a)second);
            return;
         case 19:
            Ej ejTarget = (Ej)target;
            com.inmobi.media.ub.a(ejTarget, (com.inmobi.media.ub)first, (String)second);
            return;
         case 20:
            // The CountDownLatch is passed through unchanged; this runnable never counts it down
            // itself.
            com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v)target, (Context)first, (CountDownLatch)second);
            return;
         case 21:
            com.applovin.impl.x2.I((MaxAdReviewListener)target, (String)first, (MaxAd)second);
            return;
         case 22:
            com.applovin.impl.x4.e((com.applovin.impl.x4)target, (Executor)first, (com.applovin.impl.x4.b)second);
            return;
         case 23:
            com.applovin.impl.y1.a((com.applovin.impl.y1)target, (com.applovin.impl.b)first, (com.applovin.impl.x4)second);
            return;
         case 24:
            com.ironsource.z2.R((com.ironsource.z2)target, (View)first, (FrameLayout.LayoutParams)second);
            return;
         case 25:
            com.ironsource.za.l((LevelPlayAdInfo)target, (LevelPlayAdError)first, (com.ironsource.za)second);
            return;
         case 26:
            // Case 26 and the default branch both go to the nested ze$d type, using methods b and
            // c respectively.
            ze$d.b((com.ironsource.ze)target, (Context)first, (com.ironsource.le)second);
            return;
         default:
            ze$d.c((com.ironsource.ze)target, (com.ironsource.ne)first, (com.ironsource.d9)second);
      }
   }
}
