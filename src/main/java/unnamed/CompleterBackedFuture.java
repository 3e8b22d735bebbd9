/*
 * Every ListenableFuture call goes straight to the delegate, a SettableResultFuture made fresh for
 * each instance. Listeners, cancellation and both get methods therefore all observe the one result
 * the delegate holds. Beyond the completer reference, this class keeps no state of its own.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future CallbackToFutureAdapter hands out (androidx.concurrent), under its R8 name; its
 * completer sets the delegate.
 */
public final class CompleterBackedFuture implements ListenableFuture<Object> {
    public final FutureCompleter completer;
    public final SettableResultFuture delegate = new SettableResultFuture();

    public CompleterBackedFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Blocks until the delegate completes; under the Future contract a cancelled delegate
        // makes this throw CancellationException.
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException when the delegate is not done within the given time.
        return delegate.get(timeout, unit);
    }
}
