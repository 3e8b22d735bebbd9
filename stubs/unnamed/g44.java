// Stand-in for androidx.lifecycle's ProcessLifecycleOwner that R8 merged under this name: counts started (a) and
// resumed (b) activities and turns the counts into process-wide lifecycle events, with the 700 ms pause delay.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Nothing here posts g, sends ON_CREATE or lowers a and b, unlike androidx's
 * ProcessLifecycleOwner, which sends ON_CREATE on attach and counts down in activityPaused and
 * activityStopped before posting the 700 ms pause.
 */
public final class g44 implements LifecycleOwner {
    public int a;
    public int b;
    // Whether pause (c) and stop (d) were sent and not yet undone by a resume or start.
    public boolean c = true;
    public boolean d = true;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final EventSink f = new EventSink(new LifecycleRegistry(this));
    // Sends the delayed pause and stop once no activity came back within the delay.
    public final Runnable g = () -> {
        if (b == 0) {
            c = true;
            f.e(sr2.ON_PAUSE);
        }
        if (a == 0 && c) {
            f.e(sr2.ON_STOP);
            d = true;
        }
    };
    // Lets the report fragment count activities below API 29.
    public final ActivityInitListener h = new ActivityInitListener() {
        @Override
        public void onStart() {
            activityStarted();
        }

        @Override
        public void onResume() {
            a();
        }
    };

    // Tells the owner about a started activity; the first one after a stop sends ON_START.
    public void activityStarted() {
        a++;
        if (a == 1 && d) {
            f.e(sr2.ON_START);
            d = false;
        }
    }

    // Tells the owner about a resumed activity; the first one sends ON_RESUME or cancels the pending pause.
    public void a() {
        b++;
        if (b == 1) {
            if (c) {
                f.e(sr2.ON_RESUME);
                c = false;
            } else {
                e.removeCallbacks(g);
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return f.registry;
    }

    // The owner's lifecycle registry; e moves it to the state after the event.
    public static final class EventSink {
        public final LifecycleRegistry registry;

        public EventSink(LifecycleRegistry registry) {
            this.registry = registry;
        }

        public void e(Lifecycle.Event event) {
            registry.handleLifecycleEvent(event);
        }
    }

    public interface ActivityInitListener {
        void onStart();

        void onResume();
    }
}
