// Stand-in for Guava's FluentFuture under the R8 name the merged future wrappers extend: a ListenableFuture (the
// served interface) that can be chained.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ChainableFuture implements ListenableFuture<Object> {
}
