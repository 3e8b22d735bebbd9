/*
 * Deferred call that stores a type code, a target and an argument, and in run calls one static
 * method chosen by that code. Each case casts target and argument to the types its method takes
 * and calls it in the com.applovin, com.ironsource, com.inmobi or com.vungle packages. The object
 * keeps no other state, so it can be handed to any executor or handler and run later.
 */
package unnamed;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.inmobi.media.Ej;
import com.ironsource.Sa;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class DispatchTask implements Runnable {
    /**
     * Codes 0 to 28 each pick one explicit case; every other value, including negatives, falls to
     * the default branch.
     */
    public final int type;
    /**
     * Both objects are stored untyped, so a mismatch with what the case expects shows up only in
     * run, as a ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object arg = this.argument;
        Object obj = this.target;
        // The switch reads from the local copies of the three fields, and every branch returns
        // right after its single call.
        switch (type) {
            case 0:
                com.ironsource.j6.b((com.ironsource.j6)obj, (LevelPlayAdInfo)arg);
                return;
            case 1:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l)obj, (Throwable)arg);
                return;
            case 2:
                com.applovin.impl.k4.g((com.applovin.impl.k4)obj, (String)arg);
                return;
            case 3:
                com.applovin.impl.k4.c((com.applovin.impl.k4)obj, (WebView)arg);
                return;
            case 4:
                // The receiver is not always the class being called: here the target is a
                // WindowInsets and the argument a Context.
                com.inmobi.media.k6.b((WindowInsets)obj, (Context)arg);
                return;
            case 5:
                com.applovin.impl.k6.e((com.applovin.impl.k6)obj, (MaxErrorImpl)arg);
                return;
            case 6:
                // Cases 6 and 7 call the same-named method on one class and differ only in the
                // target's cast, Integer here and Map in case 7, which selects the overload.
                com.inmobi.media.k6.a((Integer)obj, (Context)arg);
                return;
            case 7:
                com.inmobi.media.k6.a((Map)obj, (Context)arg);
                return;
            case 8:
                com.ironsource.kb.b((com.ironsource.kb)obj, (Map)arg);
                return;
            case 9:
                com.applovin.impl.sdk.l.n((com.applovin.impl.sdk.l)obj, (AppLovinSdkInitializationConfiguration)arg);
                return;
            case 10:
                com.applovin.impl.sdk.l.m((com.applovin.impl.sdk.l)obj, (String)arg);
                return;
            case 11:
                com.ironsource.l6.b((com.ironsource.l6)obj, (LevelPlayAdInfo)arg);
                return;
            case 12:
                com.applovin.impl.l6.f((com.applovin.impl.l6)obj, (MaxErrorImpl)arg);
                return;
            case 13:
                com.applovin.impl.sdk.m.c((com.applovin.impl.sdk.m)obj, (AppLovinBidTokenCollectionListener)arg);
                return;
            case 14:
                com.applovin.impl.m8.b((com.applovin.impl.m8)obj, (WeakReference)arg);
                return;
            case 15:
                // Cases 15 and 16 likewise pick between overloads of the same method by casting
                // the argument to Ej or tm.
                com.inmobi.media.n1.a((com.inmobi.media.n1)obj, (Ej)arg);
                return;
            case 16:
                com.inmobi.media.n1.a((com.inmobi.media.n1)obj, (com.inmobi.media.tm)arg);
                return;
            case 17:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o)obj, (Long)arg);
                return;
            case 18:
                com.inmobi.media.p2.a((com.inmobi.media.p2)obj, (RelativeLayout)arg);
                return;
            case 19:
                com.applovin.impl.p5.e((com.applovin.impl.p5)obj, (com.applovin.impl.o3)arg);
                return;
            case 20:
                com.applovin.impl.q3.b((com.applovin.impl.q3)obj, (Context)arg);
                return;
            case 21:
                com.applovin.impl.q5.e((com.applovin.impl.q5)obj, (AppLovinAdLoadListener)arg);
                return;
            case 22:
                com.applovin.impl.r2.a((com.applovin.impl.r2)obj, (Context)arg);
                return;
            case 23:
                com.applovin.impl.r2.e((com.applovin.impl.r2)obj, (AppLovinAd)arg);
                return;
            case 24:
                com.applovin.impl.r2.b((com.applovin.impl.r2)obj, (com.applovin.impl.sdk.ad.b)arg);
                return;
            case 25:
                com.applovin.impl.r8.d((com.applovin.impl.r8)obj, (WebView)arg);
                return;
            case 26:
                com.applovin.impl.r8.a((com.applovin.impl.r8)obj, (String)arg);
                return;
            case 27:
                com.ironsource.rb.f((LevelPlayInitListener)obj, (Sa)arg);
                return;
            case 28:
                com.applovin.impl.t8.e((WebView)obj, (String)arg);
                return;
            // Any code outside 0 to 28 ends here, so an unexpected value still runs a call and
            // needs a Context target and a String argument.
            default:
                com.applovin.impl.u7.c((Context)obj, (String)arg);
                return;
        }
    }
}
