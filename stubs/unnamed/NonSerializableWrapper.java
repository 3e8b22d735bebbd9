// Stand-in for Guava's non-serializable memoizing supplier (Suppliers.memoize) that R8 merged under this name for Play Core.
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzg;

public final class NonSerializableWrapper implements zzg {
    private volatile zzg delegate;
    private Object value;

    /**
     * A null delegate is kept here and every call then yields null; Guava's memoize rejects a null
     * delegate.
     */
    public NonSerializableWrapper(zzg delegate) {
        this.delegate = delegate;
    }

    // Asks the delegate once, then lets it go; later calls give the same value.
    @Override
    public Object zza() {
        zzg current = delegate;
        if (current != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.zza();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
