// Stand-in for the stackless Throwable of Guava's AbstractFuture.Failure (Play Billing's copy) that R8 merged under
// this name: a fixed cause for a future that failed while failing, with no stack trace to fill in.
package unnamed;

public final class FailureCause extends Throwable {
    // Which of R8's merged Throwable subclasses this is.
    public final int kind;

    public FailureCause(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
