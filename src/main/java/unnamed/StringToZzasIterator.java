/*
 * Wraps an iterator of Strings, returning a new zzas for each element; an element that is not a
 * String fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringToZzasIterator implements Iterator {
   public final Iterator delegate;

   public StringToZzasIterator(final Iterator delegate) {
      this.delegate = delegate;
   }

   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   public final Object next() {
      return new zzas((String)this.delegate.next());
   }
}
