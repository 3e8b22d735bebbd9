// Stand-in for Guava's ImmutableSet that R8 merged under this name; only the members the library roles call.
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
    // The elements in iteration order, as a list.
    public abstract ImmutableCollectionBase asList();

    // Set equality: same size and every element of the other set is here.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        // A ClassCastException or NullPointerException from containsAll escapes here; Guava
        // returns false.
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
