// Stand-in for Guava's AbstractFuture hooks under their R8 name: run when the future is done, and the text of a pending one.
package unnamed;

public abstract class BaseListenableFuture {
    protected void afterDone() {
    }

    protected String pendingToString() {
        return null;
    }
}
