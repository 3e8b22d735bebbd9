/*
 * A map entry with a fixed key and a changeable value that belongs to an owner; writes through
 * setValue first call the owner's mutability check. Equality and hash follow the Map.Entry rules,
 * so it matches any entry with equal key and value, while ordering compares keys only.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzgg;

import java.util.Map;

public final class MapEntry2 implements Map.Entry, Comparable {
    public final MutableMapOwner owner;
    public final zzgg key;
    public Object value;

    public MapEntry2(MutableMapOwner mutableMapOwner, zzgg key, Object object) {
        this.owner = mutableMapOwner;
        this.key = key;
        this.value = object;
    }

    @Override
    public final int compareTo(Object object) {
        // The cast throws ClassCastException when compared with anything other than a MapEntry2.
        zzgg otherKey = ((MapEntry2) object).key;
        return this.key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object otherKey = entry.getKey();
            zzgg ownKey = this.key;
            if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
                Object ownValue = this.value;
                Object otherValue = entry.getValue();
                if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        zzgg ownKey = this.key;
        int n2 = ownKey == null ? 0 : ownKey.hashCode();
        Object object = this.value;
        int n = object != null ? object.hashCode() : 0;
        // Key and value hashes, 0 for null, are XORed, as Map.Entry requires for equal entries to
        // hash alike.
        return n2 ^ n;
    }

    @Override
    public final Object setValue(Object object) {
        // Checked first, so if this throws the value is left unchanged.
        this.owner.checkMutable();
        Object object2 = this.value;
        this.value = object;
        return object2;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // Formats as key=value, e.g. "k=null" when the value is null.
        return StringUtils.concat(keyText, "=", valueText);
    }
}
