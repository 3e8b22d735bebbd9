// Stand-in for kotlinx.coroutines' cancel handler base that R8 merged under this name; only the members
// InterruptibleTask overrides.
package unnamed;

public abstract class AbstractCancelable {
    // Whether the handler may be run from the cancelling thread while the job is still running.
    public abstract boolean isInterruptible();

    // Called once when the job is cancelled, with the cause (null for a plain cancel).
    public abstract void onCancel(Throwable cause);
}
