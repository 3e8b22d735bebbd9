/*
 * Keeps a HashMap that holds at most capacity entries. Every put goes through putChecked, which
 * ignores null values, counts each non-null value in addedValuesCount, and stores the value after
 * AppUpdateHolder.convertValue rewrites it for valueEncoding.
 */
package unnamed;

import java.util.HashMap;

public final class AttributeBag extends HashMap implements AttributeStore {
    public final long capacity;
    public final int valueEncoding;
    public int addedValuesCount;

    public AttributeBag(long capacity, int valueEncoding) {
        this.addedValuesCount = 0;
        this.capacity = capacity;
        this.valueEncoding = valueEncoding;
    }

    public final Object putChecked(AttributeKey key, Object value) {
        if(value != null) {
            ++this.addedValuesCount;
            // A new key is stored only while size is below capacity, but an existing key is always
            // replaced. With capacity 2 and two keys held, a third key returns null and is not
            // stored, yet it still counts toward addedValuesCount.
            return (long)this.size() < this.capacity || this.containsKey(key) ? super.put(key, AppUpdateHolder.convertValue(this.valueEncoding, value)) : null;
        }
        return null;
    }

    @Override  // java.util.HashMap
    public final Object put(Object key, Object value) {
        // Keys must be AttributeKey instances, otherwise the cast throws ClassCastException.
        return this.putChecked(((AttributeKey)key), value);
    }

    @Override
    public final String toString() {
        return StringFormatting.appendAndBuild(new StringBuilder("AttributesMap{data=").append(super.toString()).append(", capacity=").append(this.capacity)
                .append(", totalAddedValues="), this.addedValuesCount, '}');
    }
}
