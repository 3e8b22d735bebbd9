/*
 * Runs one of 30 fixed actions on a stored payload, chosen by an integer type code fixed at
 * construction. Each case casts the payload to the type its action needs, so a payload that does
 * not match its type code fails with ClassCastException only when run executes, not when the
 * runnable is built. Every case performs one action and returns, so exactly one action runs per
 * call.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.appsflyer.AFLogger;
import com.ironsource.P8;
import com.ironsource.ag;

import java.io.File;

public final class DispatchRunnable3 implements Runnable {
    // selects which task runs on the payload
    public final int type;
    public final Object payload;

    /**
     * The argument order is payload first, then type, which is the reverse of the field order.
     */
    public DispatchRunnable3(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Codes 0 to 28 have their own cases, and every other value, including negative ones,
        // falls to default and treats the payload as com.applovin.impl.h6.
        switch (this.type) {
            case 0:
                // Only the intent's action is read, and only for the log message.
                ServiceBindRequest request = (ServiceBindRequest) this.payload;
                Intent intent = request.intent;
                String action = intent.getAction();
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + action + " finishing.");
                // Completing the request's task with null lets anything waiting on that task
                // continue even though the intent was not fully processed.
                request.taskSource.trySetResult(null);
                return;
            case 1:
                ScheduledWork work = (ScheduledWork) this.payload;
                WorkExecutor executor = (WorkExecutor) work.executor;
                // The work is not run on the current thread: it is wrapped as a
                // WorkDispatchRunnable with code 1 and handed to the work's own executor.
                executor.execute(new WorkDispatchRunnable(work, 1));
                return;
            case 2:
                com.mbridge.msdk.config.component.common.file.a.l((String) this.payload);
                return;
            case 3:
                com.ironsource.ag.f((com.ironsource.ag) this.payload);
                return;
            case 4:
                com.ironsource.ag.b((P8) this.payload);
                return;
            case 5:
                ag.b.b((ag.b) this.payload);
                return;
            case 6:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) this.payload);
                return;
            case 7:
                com.mbridge.msdk.config.component.status.b.a((com.mbridge.msdk.config.component.status.b) this.payload);
                return;
            case 8:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.a((com.mbridge.msdk.config.component.info.provider.subprovider.b) this.payload);
                return;
            case 9:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) this.payload);
                return;
            case 10:
                com.vungle.ads.internal.session.b.b((File) this.payload);
                return;
            case 11:
                com.mbridge.msdk.config.component.common.network.connect.socket.c.a((com.mbridge.msdk.config.component.common.network.connect.socket.c) this.payload);
                return;
            case 12:
                ((com.mbridge.msdk.config.component.common.network.retry.c) this.payload).b();
                return;
            case 13:
                com.vungle.ads.internal.omsdk.c.a((com.vungle.ads.internal.omsdk.c) this.payload);
                return;
            case 14:
                com.ironsource.cc.P((com.ironsource.cc) this.payload);
                return;
            case 15:
                // Codes 15, 16, 17 and 20 all make this same call with a com.appsflyer.a payload,
                // so any of those codes gives the same behaviour.
                AFLogger.n((com.appsflyer.a) this.payload);
                return;
            case 16:
                AFLogger.n((com.appsflyer.a) this.payload);
                return;
            case 17:
                AFLogger.n((com.appsflyer.a) this.payload);
                return;
            case 18:
                // This code makes the same call as the neighbouring cases, but with a
                // com.appsflyer.c payload.
                AFLogger.n((com.appsflyer.c) this.payload);
                return;
            case 19:
                AFLogger.n((LogDispatchTask) this.payload);
                return;
            case 20:
                AFLogger.n((com.appsflyer.a) this.payload);
                return;
            case 21:
                ((com.applovin.impl.a) this.payload).b();
                return;
            case 22:
                ((com.applovin.impl.e1) this.payload).notifyDataSetChanged();
                return;
            case 23:
                com.inmobi.media.e5.a((com.inmobi.media.e5) this.payload);
                return;
            case 24:
                com.mbridge.msdk.config.dynamic.utils.f.a((com.mbridge.msdk.config.dynamic.utils.f) this.payload);
                return;
            case 25:
                ((SharedPreferences.Editor) this.payload).commit();
                return;
            case 26:
                com.applovin.impl.sdk.g.a((com.applovin.impl.sdk.g) this.payload);
                return;
            case 27:
                com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) this.payload);
                return;
            case 28:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) this.payload);
                return;
            default:
                // Because this is the default branch, an unknown type code with an unrelated
                // payload ends in ClassCastException here.
                com.applovin.impl.h6.f((com.applovin.impl.h6) this.payload);
                return;
        }
    }
}
