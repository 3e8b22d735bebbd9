/*
 * Wraps either an AsyncCallable (mode 0) or a plain Callable (mode 1) as interruptible work whose
 * outcome goes to a delegate future. compute runs the source. setResult hands the outcome on: in
 * mode 0 it chains the returned future into the delegate, and in mode 1 it sets the plain value.
 * setException and isDelegateDone forward to the delegate the same way in both modes. The mode
 * field is fixed by whichever constructor ran, and every override branches on it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AsyncCallableFuture extends InterruptibleWork {
	public final CombinedTaskFuture delegate;
	public final Object source;

	public AsyncCallableFuture(CombinedTaskFuture delegate, AsyncCallable asyncCallable) {
		this.mode = 0;
		this.delegate = delegate;
		this.source = asyncCallable;
	}

	public AsyncCallableFuture(CombinedTaskFuture delegate, Callable callable) {
		// getClass() acts as a null check: a null callable throws NullPointerException before any
		// field is assigned.
		callable.getClass();
		this.mode = 1;
		this.delegate = delegate;
		this.source = callable;
	}

	public final int mode;

	@Override
	public final String pendingToString() {
		switch (mode) {
			case 0:
				return ((AsyncCallable) source).toString();
			default:
				return ((Callable) source).toString();
		}
	}

	@Override
	public final Object compute() {
		try {
			switch (mode) {
				case 0:
					AsyncCallable asyncCallable = (AsyncCallable) source;
					WorkerFuture worker = asyncCallable.call();
					CollectionHelpers.checkNotNull(
							asyncCallable,
							"AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
							worker);
					return worker;
				default:
					return ((Callable) source).call();
			}
		} catch (Throwable failure) {
			// rethrow throws the caught throwable itself, so a checked exception from call()
			// escapes unwrapped; the throw keyword here only satisfies the compiler.
			throw rethrow(failure);
		}
	}

	@Override
	public final void setException(Throwable failure) {
		switch (mode) {
			case 0:
				((BaseFuture) delegate).setException(failure);
				return;
			default:
				((BaseFuture) delegate).setException(failure);
				return;
		}
	}

	@Override
	public final boolean isDelegateDone() {
		switch (mode) {
			case 0:
				return ((BaseFuture) delegate).isDone();
			default:
				return ((BaseFuture) delegate).isDone();
		}
	}

	@Override
	public final void setResult(Object result) {
		switch (mode) {
			case 0:
				((BaseFuture) delegate).setFuture((WorkerFuture) result);
				return;
			default:
				((BaseFuture) delegate).set(result);
				return;
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
