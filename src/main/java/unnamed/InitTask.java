/*
 * Runs one startup step chosen by an integer taskId that is fixed at construction, so a single
 * Runnable type can be queued for many unrelated initialisation calls. run tests the id in order,
 * makes one call for the matching id and then returns, and id 2 does nothing. Id 5 starts two
 * warmups on LogDispatcher and then launches a coroutine on the scope held by
 * LogDispatcher.scopeProvider.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.Gm;
import com.inmobi.media.Mm;
import com.inmobi.media.X3;
import com.inmobi.media.Y5;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.vungle.ads.internal.AnalyticsClient;

public final class InitTask implements Runnable {

    /**
     * Picks the branch in run. It is final, so an instance always performs the same step each time
     * it runs.
     */
    public final int taskId;

    /**
     * All three arguments are ignored. Objects built this way always carry id 2, which run treats
     * as a no-op.
     */
    public InitTask(Context2 context, Options options, SessionInfo sessionInfo) {
        taskId = 2;
    }

    public InitTask(int i) {
        taskId = i;
    }

    @Override
    public final void run() {
        final int i = taskId;
        if (i == 0) {
            // Only reads the field; the value is unused.
            int value = AlarmManagerSchedulerBroadcastReceiver.a;
            return;
        }
        if (i == 1) {
            AnalyticsClient.a();
            return;
        }
        if (i == 2) {
            return;
        }
        if (i == 3) {
            Gm.b();
            return;
        }
        if (i == 4) {
            Mm.d();
            return;
        }
        if (i == 5) {
            try {
                // The primary warmup is started before the secondary one, and the coroutine is
                // launched last. An exception at any of these steps skips the steps after it.
                LogDispatcher.startPrimary(new PrimaryWarmup(null));
                LogDispatcher.startSecondary(new SecondaryWarmup(null));
                ScopeWarmup scopeWarmup = new ScopeWarmup(null);
                CoroutineBuilders.launch((DispatchScope) LogDispatcher.scopeProvider.lazyScope.getValue(), null, null, new WarmupCoroutine(scopeWarmup, null), 3);
                return;
            } catch (Throwable error) {
                // Any Throwable from the three steps clears prewarmStarted while holding
                // LogDispatcher.lock, so the flag reads false after a failed attempt. A warning is
                // then logged with the error text appended to the message and the Throwable passed
                // along.
                synchronized (LogDispatcher.lock) {
                    LogDispatcher.prewarmStarted = false;
                }
                AppLogger.log(LogLevel.WARN, AppendHelper.appendThrowable(new StringBuilder("OneSignalDispatchers.prewarm failed: "), error), error);
                return;
            }
        }
        if (i == 6) {
            TTAppEventLogger.d();
            return;
        }
        if (i == 7) {
            TTCrashHandler.initCrashReporter();
            return;
        }
        if (i == 8) {
            TTCrashHandler.persistToFile();
            return;
        }
        if (i == 9) {
            X3.a();
            return;
        }
        if (i == 10) {
            Y5.H();
            return;
        }
        if (i == 11) {
            Y5.F();
            return;
        }
        if (i == 12) {
            Y5.N();
            return;
        }
        if (i == 13) {
            Y5.J();
            return;
        }
        if (i == 14) {
            Y5.P();
            return;
        }
        if (i == 15) {
            Y5.L();
        } else if (i == 16) {
            com.mbridge.msdk.config.component.common.util.d.d();
        } else if (i == 17) {
            com.inmobi.media.hj.c();
        } else if (i == 18) {
            com.applovin.impl.u7.c();
        } else {
            // Any id not matched above, such as 19 or -1, ends up here.
            com.inmobi.media.rk.b();
        }
    }

}
