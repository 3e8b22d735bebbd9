/*
 * Exposes the keys of an index-based map as a live java.util.Set. Lookups, clearing and removals
 * go straight to the map, so changes show through in both directions. Adding is refused, because a
 * key can't be added here without a value. Iteration, hashing and array copies walk keys by index
 * from 0 to map.count - 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
   public final Dispatcher map;

   public KeySetView(final Dispatcher map) {
      this.map = map;
   }

   public final boolean add(final Object o) {
      throw new UnsupportedOperationException();
   }

   public final boolean addAll(final Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.map.clear();
   }

   public final boolean contains(final Object o) {
      return this.map.containsKey(o);
   }

   public final boolean containsAll(final Collection collection) {
      return this.map.containsAllKeys(collection);
   }

   public final boolean equals(final Object o) {
      // Follows the Set contract: the sets are equal when the sizes match and every element of the
      // other set is a key. A ClassCastException or NullPointerException from the lookup counts as
      // not equal.
      if ((Object)this == o) {
         return true;
      } else {
         Set other;
         try {
            if (o instanceof Set) {
               other = (Set)o;
               if (this.map.count == other.size()) {
                  if (this.map.containsAllKeys(other)) {
                     return true;
                  }
               }
            }
         } catch (ClassCastException e) {
         } catch (NullPointerException e) {
         }

         return false;
      }
   }

   public final int hashCode() {
      IndexedMap map = this.map;
      int sum = 0;
      // Sums the key hash codes, counting null as 0. This matches Set.hashCode, so equal sets from
      // other implementations hash the same, and the walk order can't change the sum.
      int i = map.count - 1;
      while (i >= 0) {
         Object key = map.keyAt(i);
         sum += key == null ? 0 : key.hashCode();
         i--;
      }
      return sum;
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   public final Iterator iterator() {
      return new IndexIterator(this.map, 0);
   }

   public final boolean remove(final Object o) {
      IndexedMap map = this.map;
      // A negative index means the key is absent, and the map is left unchanged.
      int index = map.indexOfKey(o);
      if (index >= 0) {
         map.removeAt(index);
         return true;
      }
      return false;
   }

   public final boolean removeAll(final Collection collection) {
      return this.map.removeAllKeys(collection);
   }

   public final boolean retainAll(final Collection collection) {
      return this.map.retainAllKeys(collection);
   }

   public final int size() {
      return this.map.count;
   }

   public final Object[] toArray(final Object[] result) {
      int size = this.map.count;
      int length = result.length;
      Object[] array = result;
      // As in Collection.toArray(T[]), an array that is too small is replaced by a new one of the
      // same component type; for example, String[0] with 3 keys gives a new String[3].
      if (length < size) {
         array = (Object[])Array.newInstance(result.getClass().getComponentType(), size);
      }

      for(int i = 0; i < size; ++i) {
         array[i] = this.map.keyAt(i);
      }

      // When the given array is longer, the slot just after the last key is set to null so callers
      // can find the end.
      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   public final Object[] toArray() {
      int size = this.map.count;
      Object[] result = new Object[size];
      for (int i = 0; i < size; i++) {
         result[i] = this.map.keyAt(i);
      }
      return result;
   }
}
