/*
 * Provides a live set view over a backing collection that shows only the elements the predicate
 * accepts. Reads filter on the fly, and writes go straight to the backing collection. add and
 * addAll pass each predicate result to CollectionHelpers.checkArgument before writing. clear,
 * removeAll and retainAll only ever remove accepted elements. size and isEmpty walk the backing
 * collection on each call.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredCollectionSet extends AbstractCollection implements Set {
  public final Collection delegate;
  public final Predicate predicate;

  public FilteredCollectionSet(Collection delegate, Predicate predicate) {
    this.delegate = delegate;
    this.predicate = predicate;
  }

  @Override
  public final boolean add(Object element) {
    CollectionHelpers.checkArgument(this.predicate.apply(element));
    return this.delegate.add(element);
  }

  @Override
  public final boolean addAll(Collection collection) {
    Iterator iterator;
    iterator = collection.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (!this.predicate.apply(element)) {
        CollectionHelpers.checkArgument(false);
      } else {
        CollectionHelpers.checkArgument(true);
      }
    }
    return this.delegate.addAll(collection);
  }

  @Override
  public final void clear() {
    Iterator iterator;
    Collection items = this.delegate;
    // For random-access lists, kept elements are moved toward the front in one pass and the tail
    // is cut with one subList clear. Example: in [a,B,c,B] where B matches, a stays at 0, c is
    // written to 1, then indices 2 to 3 are cleared, leaving [a,c].
    if (items instanceof RandomAccess
        && items instanceof List) {
      List list = (List) items;
      int writeIndex = 0;
      for (int readIndex = 0; readIndex < list.size(); readIndex++) {
        Object element = list.get(readIndex);
        if (!predicate.apply(element)) {
          if (readIndex > writeIndex) {
            try {
              list.set(writeIndex, element);
            } catch (UnsupportedOperationException | IllegalArgumentException e) {
              // The list rejects in-place writes; remove the remaining matches another way.
              ViewFinder.removeRemaining(
                      list,
                      predicate,
                      writeIndex,
                      readIndex);
              return;
            }
          }
          writeIndex++;
        }
      }
      list.subList(writeIndex, list.size()).clear();
    } else {
      // Iterator.remove is an optional operation, so this path relies on the backing iterator
      // supporting it.
      iterator = items.iterator();
      while (iterator.hasNext()) {
        Object element = iterator.next();
        if (predicate.apply(element)) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public final boolean contains(Object element) {
    Collection items = this.delegate;
    boolean found;
    found = false;
    // Collections that throw ClassCastException or NullPointerException for a foreign type or null
    // count the element as absent. A present element must still pass the predicate.
    try {
      found = items.contains(element);
    } catch (ClassCastException e) {
      found = false;
    } catch (NullPointerException e) {
      found = false;
    }
    if (found) {
      return this.predicate.apply(element);
    }
    return false;
  }

  @Override
  public final boolean containsAll(Collection collection) {
    Iterator iterator;
    iterator = collection.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (!contains(element)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    return CodecHelpers.setEquals(this, obj);
  }

  @Override
  public final int hashCode() {
    return CodecHelpers.setHashCode(this);
  }

  @Override
  public final boolean isEmpty() {
    boolean forEachExit = false;
    Iterator iterator;
    iterator = this.delegate.iterator();
    int index = 0;
    // Stops at the first accepted element, so the view is empty only when no backing element
    // passes.
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (!predicate.apply(element)) {
        index++;
      } else {
        forEachExit = true;
        break;
      }
    }
    if (forEachExit) {
      return !true;
    }
    return !false;
  }

  @Override
  public final Iterator iterator() {
    return new FilteringIterator(this.delegate.iterator(), this.predicate);
  }

  @Override
  public final boolean remove(Object element) {
    // contains applies the predicate first, so an element hidden by the view is never removed from
    // the backing collection.
    return contains(element) && this.delegate.remove(element);
  }

  @Override
  public final boolean removeAll(Collection collection) {
    boolean hasAnyChange;
    hasAnyChange = false;
    Iterator iterator;
    iterator = this.delegate.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // Only accepted elements are candidates; hidden elements stay even when the argument
      // contains them.
      if (predicate.apply(element)) {
        if (collection.contains(element)) {
          iterator.remove();
          hasAnyChange = true;
        }
      }
    }
    return hasAnyChange;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    boolean hasAnyChange;
    hasAnyChange = false;
    Iterator iterator;
    iterator = this.delegate.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // Hidden elements survive whatever the argument holds; only accepted elements missing from
      // it are removed.
      if (predicate.apply(element)) {
        if (!collection.contains(element)) {
          iterator.remove();
          hasAnyChange = true;
        }
      }
    }
    return hasAnyChange;
  }

  @Override
  public final int size() {
    int sum = 0;
    // Counts by a full pass over the backing collection on every call.
    Iterator iterator = this.delegate.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (this.predicate.apply(element)) {
        ++sum;
      }
    }

    return sum;
  }

  @Override
  public final Object[] toArray() {
    // Copies through the filtering iterator, so only accepted elements appear.
    return CollectionHelpers.toList(this.iterator()).toArray();
  }

  @Override
  public final Object[] toArray(Object[] array) {
    Object[] result = CollectionHelpers.toList(this.iterator()).toArray(array);
    return result;
  }
}
