// Stand-in for Kotlin's Continuation under the R8 name the merged coroutine classes use.
package unnamed;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
