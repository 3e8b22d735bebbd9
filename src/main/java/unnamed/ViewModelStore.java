/*
 * Keeps view models in an insertion-ordered map. clear empties the map and then calls clear on
 * each model that was in it, and toString shows the class name, hex hash and current keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        Map values;
        LinkedHashMap linkedHashMap = this.map;
        // Takes the contents through MapUtils.toMap before the map is emptied; the loop then
        // clears the models from that result, so they are cleared after removal from the map.
        values = MapUtils.toMap(linkedHashMap);
        linkedHashMap.clear();

        Iterator it = values.values().iterator();
        while (it.hasNext()) {
            ((BaseViewModel) it.next()).clear();
        }
    }

    @Override
    public final String toString() {
        String c = ClassReflection.classOf(ViewModelStore.class).simpleName();
        if (c == null) {
            c = "ViewModelStore";
        }
        // Formats the identity hash in base 16; for example, 255 becomes "ff".
        String num = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        Set t = CollectionsKt.toSet(this.map.keySet());
        // For example, "ViewModelStore@1a2b(keys=[a, b])".
        c = "" + c + '@' + num + "(keys=" + t + ")";
        return c;
    }
}
