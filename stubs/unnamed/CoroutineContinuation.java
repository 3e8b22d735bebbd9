// Stand-in for Kotlin's Continuation under a third R8 name some merged coroutine classes use; it is the app's Continuation2.
package unnamed;

public interface CoroutineContinuation<T> extends Continuation2<T> {
}
