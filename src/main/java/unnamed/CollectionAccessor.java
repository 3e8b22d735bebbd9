/*
 * Adapts one of three java.util collection types to the CollectionAccessorBase hooks, chosen by
 * the kind given at construction: 0 uses ArrayList, 1 HashSet and any other value LinkedHashSet.
 * The kind fixes both the container that newContainer creates and the cast each per-kind hook
 * applies, so a container passed in must match that kind or the cast fails. The descriptor is
 * built once in the constructor and returned by getDescriptor for every kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAccessor extends CollectionAccessorBase {
    /**
     * Only 0 and 1 have their own branches; every other value falls to the LinkedHashSet case.
     */
    public final int kind;
    /**
     * Always a CollectionDescriptor, built from the result's descriptor.
     */
    public final BaseDescriptor descriptor;

    public CollectionAccessor(ChatSessionResult vo, int i) {
        super(vo);
        this.kind = i;
        this.descriptor = newDescriptor(vo, i);
    }

    // kind 0 is an ArrayList, 1 a HashSet, anything else a LinkedHashSet
    private CollectionDescriptor newDescriptor(ChatSessionResult vo, int i) {
        // Maps kind to a CollectionDescriptor code: kind 1 gives 2, kind 2 gives 3, and kind 0 or
        // any other value gives 1. For example, kind 0 builds CollectionDescriptor(descriptor, 1).
        // A null descriptor from vo throws NullPointerException here, during construction.
        switch (i) {
            case 1:
                return new CollectionDescriptor(Objects.requireNonNull(vo.getDescriptor()), 2);
            case 2:
                return new CollectionDescriptor(Objects.requireNonNull(vo.getDescriptor()), 3);
            default:
                return new CollectionDescriptor(Objects.requireNonNull(vo.getDescriptor()), 1);
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final Object newContainer() {
        // Returns a new empty container on each call; callers then fill it through addElement with
        // the same kind.
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final Iterator iteratorOf(Object obj) {
        // Works for all three kinds because each is a Collection. The order is insertion order for
        // ArrayList and LinkedHashSet and unspecified for HashSet.
        return ((Collection) obj).iterator();
    }

    @Override // unnamed.CollectionAccessorBase
    public final Object fromRaw(Object obj) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final FieldDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (CollectionDescriptor) this.descriptor;
            case 1:
                return (CollectionDescriptor) this.descriptor;
            default:
                return (CollectionDescriptor) this.descriptor;
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final void addElement(int i, Object obj, Object obj2) {
        // For ArrayList, i sets the position and must lie between 0 and the current size, or add
        // throws IndexOutOfBoundsException. The sets ignore i and drop duplicates, so adding "a"
        // twice to a HashSet leaves size 1.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // getClass acts as a null check, so a null container throws NullPointerException
                // before the add.
                arrayList.getClass();
                arrayList.add(i, obj2);
                return;
            case 1:
                HashSet hashSet = (HashSet) obj;
                hashSet.getClass();
                hashSet.add(obj2);
                return;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                linkedHashSet.add(obj2);
                return;
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final int size(Object obj) {
        // Gives the same count as sizeOf, but through the Collection interface with no
        // kind-specific cast.
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    @Override // unnamed.CollectionAccessorBase
    public final int sizeOf(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList.size();
            case 1:
                HashSet hashSet = (HashSet) obj;
                hashSet.getClass();
                return hashSet.size();
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet.size();
        }
    }

    @Override // unnamed.CollectionAccessorBase
    public final Object asContainer(Object obj) {
        // Returns the same object after checking that it is non-null and matches the kind's type;
        // no copy is made.
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList;
            case 1:
                HashSet hashSet = (HashSet) obj;
                hashSet.getClass();
                return hashSet;
            default:
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet;
        }
    }
}
