// Stand-in for OpenTelemetry Android's ANR detector that R8 merged under this name: a watchdog posts a check to the
// main thread and reports when it stays unanswered. Only the members the library roles call.
package unnamed;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnrDetector {
    // Milliseconds the main thread has to answer one check.
    public static final int INTERVAL = 1000;
    // Unanswered checks in a row that count as an ANR (5 seconds, as Android's own limit).
    public static final int ANR_CHECKS = 5;

    public final AnrSample sample;
    public final AtomicBoolean running = new AtomicBoolean();
    private final Handler mainHandler;
    private int missedChecks;

    public AnrDetector(Handler mainHandler, AnrSample sample) {
        this.mainHandler = mainHandler;
        this.sample = sample;
    }

    public void checkForAnr() throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        mainHandler.post(answered::countDown);
        if (answered.await(INTERVAL, TimeUnit.MILLISECONDS)) {
            missedChecks = 0;
            // The main thread answered early: wait out the rest of the interval before the next check.
            Thread.sleep(INTERVAL);
            return;
        }
        // After five missed checks this stub only logs a warning, unlike the OpenTelemetry Android
        // detector, which records the ANR with the main thread's stack.
        if (++missedChecks >= ANR_CHECKS) {
            missedChecks = 0;
            InternalLogger.log(LogLevel.WARN, "OtelAnrDetector: main thread blocked for " + (ANR_CHECKS * INTERVAL) + " ms", null);
        }
    }
}
