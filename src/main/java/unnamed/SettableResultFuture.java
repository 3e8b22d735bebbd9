/*
 * Makes set and setException public so outside code can complete the future. Each returns false
 * when the future was already completed or cancelled.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * androidx.concurrent's ResolvableFuture under its R8 name.
 */
public final class SettableResultFuture extends AbstractResolvableFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
