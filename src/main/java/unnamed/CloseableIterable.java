/*
 * Adapts a CloseableSequence to Iterable and Closeable by passing iterator and close straight
 * through, so closing this closes the source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

public final class CloseableIterable implements Iterable, Closeable {
   public final CloseableSequence source;

   public CloseableIterable(CloseableSequence source) {
      this.source = source;
   }

   @Override
   public void close() throws IOException {
      this.source.close();
   }

   @Override
   public Iterator iterator() {
      return this.source.iterator();
   }
}
