/*
 * Combines List with KotlinMapEntry and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, KotlinMapEntry {
}
