/*
 * Implements a sorted set backed by a ValueList and answers lookups with Collections.binarySearch
 * over that list, so the list must already be sorted by the comparator. ceilingIndex and
 * upperBoundIndex turn a search result into list positions. ceiling, floor, higher, lower and the
 * head, tail and sub-set views are built on those two methods. EMPTY is a shared empty set under
 * natural order, returned when a range or a reversal under natural order comes out empty.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import unnamed.CommonUtils;
import unnamed.IndexedListIterator;
import unnamed.NaturalOrder;
import unnamed.IterationErrors;

public final class RegularSortedSet extends SortedSetBase {
    public static final RegularSortedSet EMPTY;
    /**
     * Must be sorted by the comparator; contains, equals, containsAll and every index search below
     * assume this.
     */
    public final transient ValueList elements;

    public RegularSortedSet(ValueList valueList, Comparator comparator) {
        super(comparator);
        this.elements = valueList;
    }

    static {
        IndexedListIterator emptyIterator = ValueList.EMPTY_ITERATOR;
        EMPTY = new RegularSortedSet(EmptyList.INSTANCE, NaturalOrder.INSTANCE);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0, so elements come out in comparator order.
        return this.elements.listIterator(0);
    }

    @Override
    public final Object ceiling(Object obj) {
        // With inclusive set to true, this is the first index whose element is not below obj; a
        // result equal to size() means no element qualifies, so null is returned.
        int ceilingIndex = ceilingIndex(obj, true);
        if (ceilingIndex == this.elements.size()) {
            return null;
        }
        return this.elements.get(ceilingIndex);
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // copyInto, internalArray, elementCount and offset all delegate directly to the backing
        // list.
        return this.elements.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Null never matches, and a ClassCastException from comparing an incompatible object is
        // treated as "not present".
        if (obj != null) {
            try {
                if (Collections.binarySearch(this.elements, obj, this.comparator) >= 0) {
                    return true;
                }
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A MultiCollection is checked through its elementSet(), so each distinct element only
        // needs to be matched once.
        if (collection instanceof MultiCollection) {
            collection = ((MultiCollection) collection).elementSet();
        }
        Comparator order = this.comparator;
        // The single merge walk is used only when CommonUtils.isSameOrdering accepts the
        // collection and it has more than one element; every other case falls through to
        // super.containsAll.
        if (CommonUtils.isSameOrdering(order, collection) && collection.size() > 1) {
            // Both sides are sorted the same way, so walk them together.
            IndexedListIterator listIterator = this.elements.listIterator(0);
            Iterator it = collection.iterator();
            if (listIterator.hasNext()) {
                Object target = it.next();
                Object current = listIterator.next();
                try {
                    while (true) {
                        // If current is below target, this set advances; if they are equal, the
                        // next target is taken; if current is above, the target is missing. For
                        // [1,3,5] against [3,5]: 1<3 advances, 3=3 takes 5, and 5=5 with no
                        // targets left gives true.
                        int compare = order.compare(current, target);
                        if (compare >= 0) {
                            if (compare != 0) {
                                return false;
                            }
                            if (!it.hasNext()) {
                                return true;
                            }
                            target = it.next();
                        } else {
                            if (!listIterator.hasNext()) {
                                return false;
                            }
                            current = listIterator.next();
                        }
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            // An empty backing list ends here with false, which is correct because the collection
            // holds at least two elements. Null or incomparable elements that make compare throw
            // also end here with false.
            return false;
        }
        return super.containsAll(collection);
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            ValueList valueList = this.elements;
            // Sizes are compared first; when both sets are empty they count as equal whatever
            // their comparators.
            if (valueList.size() == set.size()) {
                if (isEmpty()) {
                    return true;
                }
                Comparator order = this.comparator;
                // When the other set uses a different ordering, equal sizes plus containsAll
                // decide the result.
                if (!CommonUtils.isSameOrdering(order, set)) {
                    return containsAll(set);
                }
                // With the same ordering, elements are compared in pairs. A null, an element that
                // compares differently, or running out of the other iterator all give false.
                Iterator it = set.iterator();
                try {
                    IndexedListIterator listIterator = valueList.listIterator(0);
                    while (listIterator.hasNext()) {
                        Object element = listIterator.next();
                        Object other = it.next();
                        if (other == null || order.compare(element, other) != 0) {
                            return false;
                        }
                    }
                    return true;
                } catch (ClassCastException | NoSuchElementException unused) {
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        // An empty set defers to IterationErrors.noSuchElement(); null comes back only if that call
        // returns.
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object floor(Object obj) {
        // The inclusive upper bound minus one is the floor. For [10,20,30]: 20 is found at 1,
        // giving bound 2 and so index 1, which returns 20. For 15, ~(-2)=1, giving index 0 and 10.
        // For 5, the bound is 0, giving -1 and null.
        int upperBoundIndex = upperBoundIndex(obj, true) - 1;
        if (upperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(upperBoundIndex);
    }

    @Override
    public final int elementCount() {
        return this.elements.elementCount();
    }

    @Override
    public final Object higher(Object obj) {
        // The exclusive search skips an exact match: for [10,20,30] and 20, the search finds 1 and
        // returns 2, so the result is 30.
        int ceilingIndex = ceilingIndex(obj, false);
        if (ceilingIndex == this.elements.size()) {
            return null;
        }
        return this.elements.get(ceilingIndex);
    }

    @Override
    public final int offset() {
        return this.elements.offset();
    }

    @Override
    public final ValueList asList() {
        return this.elements;
    }

    @Override
    public final Object last() {
        // The last element sits at index size() - 1; the empty case is handled the same way as in
        // first().
        if (!isEmpty()) {
            ValueList valueList = this.elements;
            return valueList.get(valueList.size() - 1);
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object lower(Object obj) {
        // For [10,20,30] and 20, the exclusive upper bound is 1, so index 0 gives 10; for 10 it is
        // 0, so null is returned.
        int upperBoundIndex = upperBoundIndex(obj, false) - 1;
        if (upperBoundIndex == -1) {
            return null;
        }
        return this.elements.get(upperBoundIndex);
    }

    /**
     * Returns the number of elements below obj, or at or below obj when inclusive is true. A miss
     * uses ~result, the insertion point, because binarySearch returns -(insertion point) - 1.
     */
    public final int upperBoundIndex(Object obj, boolean inclusive) {
        // Calling getClass() makes a null obj throw NullPointerException before the search runs.
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        return binarySearch >= 0 ? inclusive ? binarySearch + 1 : binarySearch : ~binarySearch;
    }

    /**
     * Returns the index of the first element at or above obj, or strictly above it when inclusive
     * is false, or size() when there is none. For [10,20,30] and 25, the search returns -3, and
     * ~(-3) = 2 points at 30.
     */
    public final int ceilingIndex(Object obj, boolean inclusive) {
        obj.getClass();
        int binarySearch = Collections.binarySearch(this.elements, obj, this.comparator);
        if (binarySearch >= 0) {
            return inclusive ? binarySearch : binarySearch + 1;
        }
        return ~binarySearch;
    }

    @Override
    public final RegularSortedSet headSetImpl(Object obj, boolean inclusive) {
        // The head is the index range from 0 up to, but not including, the upper bound.
        return subSetOfRange(0, upperBoundIndex(obj, inclusive));
    }

    @Override
    public final RegularSortedSet tailSetImpl(Object obj, boolean inclusive) {
        // The tail runs from the ceiling index to the end of the list.
        return subSetOfRange(ceilingIndex(obj, inclusive), this.elements.size());
    }

    public final RegularSortedSet subSetOfRange(int fromIndex, int toIndex) {
        ValueList valueList = this.elements;
        // A range that covers the whole list returns this set itself.
        if (fromIndex == 0 && toIndex == valueList.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (fromIndex < toIndex) {
            // A non-empty range keeps the same comparator over valueList.subList.
            return new RegularSortedSet(valueList.subList(fromIndex, toIndex), comparator);
        }
        // An empty range reuses EMPTY only under natural order, so a custom comparator is kept on
        // the empty result.
        if (NaturalOrder.INSTANCE.equals(comparator)) {
            return EMPTY;
        }
        IndexedListIterator emptyIterator = ValueList.EMPTY_ITERATOR;
        return new RegularSortedSet(EmptyList.INSTANCE, comparator);
    }

    @Override
    public final SortedSetBase subSetImpl(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        // The tail is taken first and then its head. For [10,20,30,40] from 20 inclusive to 40
        // exclusive, the tail is [20,30,40] and its head is [20,30].
        return tailSetImpl(fromElement, fromInclusive).headSetImpl(toElement, toInclusive);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final RegularSortedSet createDescendingSet() {
        // The comparator and the list are reversed together, so the descending set stays sorted by
        // its own comparator and binary search still works on it.
        Comparator reverseOrder = Collections.reverseOrder(this.comparator);
        if (isEmpty()) {
            // The empty case follows subSetOfRange: EMPTY is returned only when the reversed
            // comparator equals natural order.
            if (NaturalOrder.INSTANCE.equals(reverseOrder)) {
                return EMPTY;
            }
            IndexedListIterator emptyIterator = ValueList.EMPTY_ITERATOR;
            return new RegularSortedSet(EmptyList.INSTANCE, reverseOrder);
        }
        return new RegularSortedSet(this.elements.reverse(), reverseOrder);
    }

    @Override
    public final IndexedListIterator descendingIterator() {
        // Walks the reversed list from its start, which yields the elements from largest to
        // smallest.
        return this.elements.reverse().listIterator(0);
    }
}
