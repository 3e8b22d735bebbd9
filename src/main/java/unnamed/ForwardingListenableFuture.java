/*
 * Exposes a WorkerFuture through the ChainableFuture type by forwarding cancel, get, status
 * checks, listener registration and toString to it. The wrapper keeps no state of its own, so the
 * results, cancellation and completion seen through it are the delegate's.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingListenableFuture extends ChainableFuture {
    public final WorkerFuture delegate;

    public ForwardingListenableFuture(WorkerFuture workerFuture) {
        // A null delegate is rejected here, so a missing future fails at construction and not at
        // the first forwarded call.
        Objects.requireNonNull(workerFuture);
        this.delegate = workerFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancelling the wrapper cancels the underlying work, and isCancelled reports the
        // delegate's state.
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners are registered on the delegate, so they run when the delegate completes, on
        // the given executor.
        this.delegate.addListener(runnable, executor);
    }
}
