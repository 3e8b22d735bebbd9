/*
 * Adds String key-value pairs to a HashMap as one-element lists, with mode choosing between
 * replacing an entry and merging into it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.BiConsumer;

public final class SingletonListAccumulator implements BiConsumer {
    public final int mode;
    public final HashMap target;

    public SingletonListAccumulator(HashMap hashMap, int i) {
        this.mode = i;
        this.target = hashMap;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        HashMap map = this.target;
        String key = (String) obj;
        String value = (String) obj2;
        switch (i) {
            case 0:
                // Mode 0 overwrites any earlier entry, so for a repeated key only the last value
                // remains.
                map.put(key, Collections.singletonList(value));
                return;
            default:
                // An absent key gets the singleton list as is; an existing key has its old list
                // and the new one passed to ListConcatenator(0).
                map.merge(key, Collections.singletonList(value), new ListConcatenator(0));
                return;
        }
    }
}
