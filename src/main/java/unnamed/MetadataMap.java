/*
 * Small insertion-ordered map from zzyl keys to values in one Object array. Lookups scan linearly
 * with equals; put overwrites an existing key's value unless the key's c flag is set, which
 * appends a duplicate entry instead.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzj;

import java.util.Arrays;

public final class MetadataMap extends zzzj {
    // keys and values interleaved: key at 2 * i, value at 2 * i + 1
    public Object[] entries;
    public int size;

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final zzyl b(int index) {
        if (index >= this.size) {
            throw new IndexOutOfBoundsException();
        }
        // Entry i's key sits at index i + i; index 2 reads array slot 4.
        return (zzyl) this.entries[index + index];
    }

    @Override
    public final Object c(int index) {
        if (index < this.size) {
            return this.entries[index + index + 1];
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object d(zzyl key) {
        int indexOf = indexOf(key);
        if (indexOf != -1) {
            // The raw value is cast through the key's b before returning; an absent key yields
            // null.
            return key.b.cast(this.entries[indexOf + indexOf + 1]);
        }
        return null;
    }

    public final void put(zzyl key, Object value) {
        int indexOf;
        if (!key.c && (indexOf = indexOf(key)) != -1) {
            this.entries[indexOf + indexOf + 1] = value;
            return;
        }
        int length = this.size + 1;
        Object[] array = this.entries;
        int length2 = array.length;
        // Grows by doubling: with size 3 in a length-6 array, adding makes 4 entries need 8 slots,
        // so the array becomes length 12. Doubling needs a non-empty starting array.
        if (length + length > length2) {
            Object[] copyOf = Arrays.copyOf(array, length2 + length2);
            this.entries = copyOf;
            array = copyOf;
        }
        int count = this.size;
        int offset = count + count;
        array[offset] = key;
        array[offset + 1] = value;
        this.size = count + 1;
    }

    public final int indexOf(zzyl key) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.entries[i + i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final String toString() {
        // Produces text such as Metadata{ 'k': v } with one quoted key per entry.
        StringBuilder sb = new StringBuilder("Metadata{");
        int count = this.size;
        for (int i = 0; i < count; i++) {
            sb.append(" '");
            sb.append(b(i));
            sb.append("': ");
            sb.append(c(i));
        }
        return sb.append(" }").toString();
    }
}
