// Stand-in for Kotlin's Continuation under a second R8 name some merged coroutine classes use; it is the app's Continuation2.
package unnamed;

public interface Continuation<T> extends Continuation2<T> {
}
