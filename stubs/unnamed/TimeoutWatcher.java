// Stand-in for okio's AsyncTimeout that R8 merged under this name; it is the served class, with its timedOut hook under the R8 name onTimeout.
package unnamed;

public abstract class TimeoutWatcher extends okio.AsyncTimeout {
    @Override
    protected void timedOut() {
        onTimeout();
    }

    public abstract void onTimeout();
}
