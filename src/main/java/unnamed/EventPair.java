/*
 * Carries an EventKey and its paired value together in two final fields.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxz;

public final class EventPair {
    public final EventKey key;
    public final zzxz value;

    public EventPair(EventKey key, zzxz value) {
        this.key = key;
        this.value = value;
    }
}
