/*
 * Bridges AbstractSet's size() to an abstract count() method, so that subclasses supply their
 * element count only through count().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, CountedCollection {
   public AbstractCountedSet() {
      super();
   }

   /**
    * size() is final, so every caller of the Set API sees exactly the value that count() returns.
    */
   @Override
   public final int size() {
      return this.count();
   }

   public abstract int count();

   /**
    * The int argument is ignored; this constructor does the same as the no-argument one.
    */
   public AbstractCountedSet(int unused) {
      super();
   }
}
