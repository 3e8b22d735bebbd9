/*
 * View model holding a LinkedHashMap, which iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends BaseViewModel {
   public final LinkedHashMap entries = new LinkedHashMap();
}
