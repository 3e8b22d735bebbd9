/*
 * Presents the entries of a PackedImmutableMap as an indexed collection. Each entry is built on
 * request as an immutable key/value pair read from the map's interleaved array.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbl;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends zzca {
    public final PackedImmutableMap map;

    public ImmutableEntrySet(PackedImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        PackedImmutableMap map = this.map;
        zzbl.a(index, map.entryCount);
        // keys and values alternate in the backing array
        Object[] keysAndValues = map.alternatingKeysAndValues;
        // Entry i starts at slot 2i; for example, index 3 reads its key from slot 6 and its value
        // from slot 7.
        int keyIndex = index + index;
        Object key = keysAndValues[keyIndex];
        // Both slots must hold non-null objects, or a NullPointerException is thrown.
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final int size() {
        // Counts entries, not array slots; the backing array holds twice as many slots.
        return this.map.entryCount;
    }
}
