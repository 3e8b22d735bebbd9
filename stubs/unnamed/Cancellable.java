// Stand-in for kotlinx-coroutines' DisposableHandle under its R8 name: something that can be called off.
package unnamed;

public interface Cancellable {
    void cancel();

    // DisposableHandle's own name for the same call.
    default void dispose() {
        cancel();
    }
}
