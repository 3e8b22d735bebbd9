// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the R8 name the merged coroutine classes use;
// only the member they call: detach, which lets go of the parent job it was bound to.
package unnamed;

public interface Continuation3<T> extends Continuation2<T> {
    void detach();
}
