// Stand-in for the ListenableFuture of an inference result that ML Kit GenAI's engine returns, under the R8 name it
// was merged to; it is Guava's served ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
}
