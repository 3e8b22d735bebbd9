/*
 * Reacts to the ads SDK finishing initialization. It marks the app initializer as started,
 * completes the shared deferred with Unit, and runs the dispatching callback. Because the
 * AtomicBoolean is passed in, listeners that share it run the callback at most once among them,
 * while the started flag and the deferred completion happen on every call.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final CompletableDeferred<Object> continuation;
    public final AtomicBoolean initialized;
    public final DispatchingCallable callback;

    public MobileAdsInitListener(CompletableDeferred<Object> liveDataSubject, AtomicBoolean atomicBoolean, DispatchingCallable dispatchingCallable) {
        this.continuation = liveDataSubject;
        this.initialized = atomicBoolean;
        this.callback = dispatchingCallable;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppInitializer.INSTANCE.setActivityStarted(true);
        Unit unit = Unit.INSTANCE;
        // Completing a CompletableDeferred that is already complete has no effect, so later
        // notifications leave the result seen by waiters unchanged.
        this.continuation.complete(unit);
        // compareAndSet lets only the caller that flips the flag from false to true invoke the
        // callback, even when completions race on different threads.
        if (this.initialized.compareAndSet(false, true)) {
            // getClass() only null-checks the initializer in both branches.
            AppInitializer.INSTANCE.getClass();
            this.callback.invoke();
        } else {
            AppInitializer.INSTANCE.getClass();
        }
    }
}
