/*
 * Implements an array-backed List whose size is tracked apart from the array length, plus a
 * mutable flag. Every mutator calls ensureMutable first. zzb clears the flag for good, making the
 * list read-only, while zzf copies it into a new mutable list with a chosen capacity. Mutations
 * bump modCount, so AbstractList iterators fail fast. Elements are assumed non-null: equals and
 * hashCode call methods on them directly.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaxh;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class MutableArrayList extends AbstractList implements RandomAccess, zzaxh {
    /**
     * A shared zero-length array, used by EMPTY_LIST and by zzf for capacity 0.
     */
    public static final Object[] EMPTY;
    /**
     * Immutable, so any mutator on it throws through ensureMutable.
     */
    public static final MutableArrayList EMPTY_LIST;
    /**
     * Its length is the capacity. Slots from size upward are not readable through get.
     */
    public Object[] array;
    public boolean mutable;
    public int size;

    static {
        EMPTY = new Object[0];
        EMPTY_LIST = new MutableArrayList(EMPTY, 0, false);
    }

    /**
     * Takes the array as given, without copying, and size must not exceed its length.
     */
    public MutableArrayList(Object[] elements, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = elements;
        this.size = size;
    }

    /**
     * Handles lists that are not RandomAccess through AbstractList.equals, which iterates.
     * RandomAccess lists are compared index by index with get.
     */
    public final boolean equalsList(Object other) {
        List list;
        if(other == this) {
            return true;
        }
        if(other instanceof List) {
            if(!(other instanceof RandomAccess)) {
                return super.equals(other);
            }
            list = (List)other;
            int count = this.size();
            if(count == list.size()) {
                for(int i = 0; i < count; ++i) {
                    if(!this.get(i).equals(list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override  // java.util.AbstractList
    public final void add(int index, Object element) {
        this.ensureMutable();
        // Valid insertion indexes run from 0 to size inclusive. With size 3, index 3 appends:
        // nothing is shifted and the element goes into slot 3.
        if(index >= 0) {
            int currentSize = this.size;
            if(index <= currentSize) {
                int next = index + 1;
                Object[] elements = this.array;
                int capacity = elements.length;
                if(currentSize < capacity) {
                    // There is spare room, so the tail shifts right one slot in place. With index
                    // 1 and size 3, slots 1 to 2 move to 2 to 3.
                    System.arraycopy(elements, index, elements, next, currentSize - index);
                }
                else {
                    // The array is full. A larger array is allocated and the two halves are copied
                    // around the gap, so growing and opening the gap take one pass.
                    Object[] grown = new Object[ProtoUtils.computeBoundedSize(capacity, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, next, this.size - index);
                    this.array = grown;
                }
                this.array[index] = element;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        // Out-of-range indexes end here with a message such as Index:5, Size:3.
        CueTimelineUtils.throwIndexOutOfBounds(this.outOfBoundsMessage(index));
    }

    @Override  // java.util.AbstractList
    public final boolean addAll(int index, Collection collection) {
        this.ensureMutable();
        // AbstractList.addAll inserts each element through add(int, Object).
        return super.addAll(index, collection);
    }

    public final void ensureMutable() {
        if(!this.mutable) {
            VariantDispatcher.throwUnsupported();
        }
    }

    @Override  // java.util.AbstractList
    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    /**
     * Only indexes 0 to size-1 are readable, even when the array is longer.
     */
    public final void checkIndex(int index) {
        if(index < 0 || index >= this.size) {
            CueTimelineUtils.throwIndexOutOfBounds(this.outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        // The capacity hint adds 13 characters, which are the 6 of "Index:" and the 7 of ",
        // Size:".
        StringBuilder builder = new StringBuilder(String.valueOf(index).length() + 13 + String.valueOf(currentSize).length());
        builder.append("Index:");
        builder.append(index);
        builder.append(", Size:");
        builder.append(currentSize);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Another MutableArrayList is compared through the two arrays directly. Other RandomAccess
        // lists are compared through get, and any other list goes to equalsList. A size mismatch
        // gives false.
        if(other != this) {
            if(other instanceof List) {
                if(!(other instanceof RandomAccess)) {
                    return this.equalsList(other);
                }
                List list = (List)other;
                int count = this.size;
                if(count == list.size()) {
                    if(other instanceof MutableArrayList) {
                        for(int i = 0; i < count; ++i) {
                            if(!this.array[i].equals(((MutableArrayList)other).array[i])) {
                                return false;
                            }
                        }
                        return true;
                    }
                    for(int i = 0; i < count; ++i) {
                        if(!this.array[i].equals(list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for(int i = 0; i < this.size; ++i) {
            // Uses the same 31-based formula as List.hashCode, so lists that are equal hash alike.
            // Elements hashing to 1 and 2 give (1*31+1)*31+2 = 994.
            hash = hash * 0x1F + this.array[i].hashCode();
        }
        return hash;
    }

    @Override  // java.util.AbstractList
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object removed = this.array[index];
        int currentSize = this.size;
        // Shifts the tail left over the removed slot. Removing the last element needs no copy.
        if(index < currentSize - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, currentSize - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override  // java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        this.ensureMutable();
        return super.removeAll(collection);
    }

    @Override  // java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        this.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previous = this.array[index];
        this.array[index] = element;
        // Replacing an element also bumps modCount, so an open iterator fails on its next step.
        ++this.modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override  // com.google.android.gms.internal.mlkit_genai_prompt.zzaxh
    public final boolean zza() {
        return this.mutable;
    }

    @Override  // com.google.android.gms.internal.mlkit_genai_prompt.zzaxh
    public final void zzb() {
        // Nothing here sets mutable back to true, so freezing is permanent. Use zzf to get an
        // editable copy.
        if(this.mutable) {
            this.mutable = false;
        }
    }

    @Override  // com.google.android.gms.internal.mlkit_genai_prompt.zzaxh
    public final zzaxh zzf(int capacity) {
        Object[] elements;
        // capacity must be at least size. With size 2 and capacity 5, the copy has length 5 and
        // size 2. The copy is always mutable, even when the source is frozen.
        if(capacity >= this.size) {
            if(capacity == 0) {
                // Capacity 0 is reachable only when size is 0, so the shared empty array is
                // reused.
                elements = MutableArrayList.EMPTY;
            }
            else {
                elements = Arrays.copyOf(this.array, capacity);
            }
            return new MutableArrayList(elements, this.size, true);
        }
        // A capacity below size is rejected.
        MultiRoleHandler.throwIllegalArgument();
        return null;
    }

    @Override  // java.util.AbstractCollection
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        return super.addAll(collection);
    }

    @Override  // java.util.AbstractCollection
    public final boolean remove(Object element) {
        this.ensureMutable();
        // Removes only the first element equal to the argument, found with AbstractList.indexOf.
        int index = this.indexOf(element);
        if(index == -1) {
            return false;
        }
        this.remove(index);
        return true;
    }

    @Override  // java.util.AbstractList
    public final boolean add(Object element) {
        this.ensureMutable();
        int currentSize = this.size;
        Object[] elements = this.array;
        int capacity = elements.length;
        // Grows only when every slot is used, then writes at position size.
        if(currentSize == capacity) {
            int newCapacity = ProtoUtils.computeBoundedSize(capacity, 3, 2, 1, 10);
            Object[] grown = Arrays.copyOf(this.array, newCapacity);
            this.array = grown;
        }
        Object[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
        ++this.modCount;
        return true;
    }
}
