// Stand-in for Kotlin's BaseContinuationImpl under the R8 name the merged coroutine classes use; it is the served class, seen as the app's Continuation2.
package unnamed;

public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.BaseContinuationImpl implements Continuation2<Object> {
    public BaseContinuationImpl(Continuation2 completion) {
        super(completion);
    }
}
