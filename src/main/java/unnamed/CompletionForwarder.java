/*
 * Maps a Deferred's completion onto the completer. A null cause means normal completion, a
 * CancellationException means cancelled, and any other throwable becomes the future's failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * WorkManager's Deferred.asListenableFuture handler: the Deferred's outcome completes the future.
 */
public final class CompletionForwarder implements Function1<Throwable, Unit> {
    public final FutureCompleter completer;
    public final Deferred deferred;
    public final int kind;

    public CompletionForwarder(FutureCompleter completer, Deferred deferred, int kind) {
        this.completer = completer;
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            // getCompleted is valid only once the Deferred has completed normally, which a null
            // cause signals here; called earlier it throws.
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
