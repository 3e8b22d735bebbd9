/*
 * Holds a list of bindings and answers two questions: build turns the list into a BindingTable,
 * and findAssignableTypes collects the target classes a resource class can be converted into.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

public final class TypeBindingRegistry {
    public final ArrayList bindings;

    /**
     * Every kind creates the same empty list; kind affects nothing else here.
     */
    public TypeBindingRegistry(int kind) {
        switch (kind) {
            case 1:
                this.bindings = new ArrayList();
                break;
            case 2:
                this.bindings = new ArrayList();
                break;
            default:
                this.bindings = new ArrayList();
                break;
        }
    }

    public BindingTable build() {
        ArrayList list = this.bindings;
        int size = list.size();
        // Exactly two items with a non-null first item become a table directly. Any other shape,
        // such as four items, is copied and cleaned, then ordered by BindingTable.ORDER.
        if (size != 2 || list.get(0) == null) {
            Object[] entries = list.toArray();
            Comparator comparator = BindingTable.ORDER;
            // keys sit at even positions; keys without entries are cleared
            for (int i = 0; i < entries.length; i += 2) {
                BindingKey key = (BindingKey) entries[i];
                if (key != null && key.entries.isEmpty()) {
                    entries[i] = null;
                }
            }
            return new BindingTable(entries, BindingTable.ORDER);
        }
        return new BindingTable(list.toArray());
    }

    /**
     * Synchronized on the registry; returns a new list on each call.
     */
    public synchronized ArrayList findAssignableTypes(Class resourceClass, Class targetClass) {
        ArrayList list = new ArrayList();
        // A direct fit short-circuits: for String and CharSequence the result is just
        // [CharSequence], and no bindings are checked.
        if (targetClass.isAssignableFrom(resourceClass)) {
            list.add(targetClass);
            return list;
        }
        ArrayList bindings = this.bindings;
        int size = bindings.size();
        int i = 0;
        while (i < size) {
            Object item = bindings.get(i);
            i++;
            TypeBinding binding = (TypeBinding) item;
            // A binding counts when it accepts the resource class and produces a subtype of the
            // target. contains keeps each toClass once, in first-seen order.
            if (binding.fromClass.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(binding.toClass) && !list.contains(binding.toClass)) {
                list.add(binding.toClass);
            }
        }
        return list;
    }
}
