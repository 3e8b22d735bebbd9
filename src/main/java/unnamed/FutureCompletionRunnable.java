/*
 * When run, stores the value from zzcu.g(source) into the future, but only while the future still
 * refers to this runnable.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcu;
import com.google.android.gms.internal.play_billing.zzdk;

public final class FutureCompletionRunnable implements Runnable {
    public final zzcu future;
    public final zzdk source;

    public FutureCompletionRunnable(zzcu future, zzdk source) {
        this.future = future;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If another value has already replaced this runnable in the future, nothing happens. Only
        // a successful compare-and-set goes on to call zzcu.j.
        if (this.future.a == this) {
            zzdk source = this.source;
            zzcu future = this.future;
            Object value = zzcu.g(source);
            if (FutureAtomics.HELPER.compareAndSetValue(future, this, value)) {
                zzcu.j(this.future);
            }
        }
    }
}
