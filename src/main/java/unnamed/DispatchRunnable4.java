/*
 * Packs a kind number, two objects and a boolean into one Runnable so any of several deferred
 * actions can be posted and run later. run() switches on kind and casts first and second to the
 * types that kind expects, so the kind must match the objects passed in or a ClassCastException
 * follows. Kinds 0 and 2 do their own work; every other kind hands the fields to a static method
 * in another library. The three general constructors store the same four fields and differ only in
 * parameter order.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Lj;
import com.inmobi.media.Mj;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.List;

public final class DispatchRunnable4 implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Fixes kind to 0; effectInfo is not stored.
     */
    public DispatchRunnable4(final androidx.fragment.app.u first, final androidx.fragment.app.u second, final boolean flag, final FragmentEffectInfo effectInfo) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final androidx.fragment.app.u u = (androidx.fragment.app.u)this.first;
                final androidx.fragment.app.u u2 = (androidx.fragment.app.u)this.second;
                final Fragment c = u.c;
                final Fragment c2 = u2.c;
                final TransitionHelper helper = TransitionHelpers.defaultHelper;
                // flag chooses which of the two fragments is asked for its enter-transition
                // callback; the returned value is not used.
                if (this.flag) {
                    c2.getEnterTransitionCallback();
                    return;
                }
                c.getEnterTransitionCallback();
                return;
            }
            case 1: {
                Lj.a((Mj)this.first, (com.inmobi.media.fk)this.second, this.flag);
                return;
            }
            case 2: {
                final Context context = (Context)this.first;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.second;
                final boolean enable = this.flag;
                try {
                    // Preferences and the notification delegate change only when the calling uid
                    // is this app's own; any other caller only produces an error log.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        final SharedPreferences.Editor edit = ProxyPreferences.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // Enabling always sets the delegate; disabling clears it only when Play
                        // services currently holds it, leaving any other delegate in place.
                        if (enable) {
                            StatusBarHelper.enableProxyDelegate(notificationManager);
                        }
                        else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            StatusBarHelper.disableProxyDelegate(notificationManager);
                        }
                    }
                    else {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("error configuring notification delegate for package ");
                        sb.append(context.getPackageName());
                        Log.e("FirebaseMessaging", sb.toString());
                    }
                }
                finally {
                    // The task completes with null on every path, including when the work above
                    // throws, so its listeners are released whatever happened.
                    taskCompletionSource.trySetResult(null);
                }
                return;
            }
            case 3: {
                TTAppEventLogger.k((TTAppEventLogger)this.first, (List)this.second, this.flag);
                return;
            }
            case 4: {
                com.applovin.impl.i0.a((com.applovin.impl.i0)this.first, this.flag, (Runnable)this.second);
                return;
            }
            case 5: {
                com.ironsource.sdk.controller.v.s.c((com.ironsource.sdk.controller.v.s)this.first, this.flag, (String)this.second);
                return;
            }
            case 6: {
                com.applovin.impl.x2.r(this.flag, (MaxAdRevenueListener)this.first, (MaxAd)this.second);
                return;
            }
            case 7: {
                com.applovin.impl.x2.l(this.flag, (MaxAdRequestListener)this.first, (String)this.second);
                return;
            }
            // Every kind outside 0 to 7 lands here.
            default: {
                com.ironsource.za.k(this.flag, (LevelPlayAdInfo)this.first, (com.ironsource.za)this.second);
                return;
            }
        }
    }

    public DispatchRunnable4(final Object first, final Object second, final boolean flag, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public DispatchRunnable4(final Object first, final boolean flag, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public DispatchRunnable4(final boolean flag, final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
