// Stand-in for the R8-merged closeable sequence CloseableIterable walks and closes.
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableSequence extends Closeable {
    Iterator iterator();
}
