// Stand-in for Guava's serializable memoizing supplier (Suppliers.memoize) that R8 merged under this name for Play Core.
package unnamed;

import com.google.android.gms.internal.playcore_hsdp.zzg;

import java.io.Serializable;

public final class SerializableWrapper implements zzg, Serializable {
    private final zzg delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableWrapper(zzg delegate) {
        this.delegate = delegate;
    }

    // Asks the delegate once; later calls give the same value.
    @Override
    public Object zza() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.zza();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
