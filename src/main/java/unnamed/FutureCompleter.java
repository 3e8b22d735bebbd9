/*
 * Completes the future it holds with a value, an error or a cancellation; each method returns
 * false when no future is attached, otherwise whatever the delegate's set, setException or
 * cancel(true) returns.
 */
package unnamed;

/**
 * androidx.concurrent's CallbackToFutureAdapter.Completer under its R8 name: completes its future.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterBackedFuture future;
    public SettableResultFuture cancellationFuture;
    public boolean attemptedSetting;

    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
