/*
 * Pairs a duration and a paused flag with a callback held only weakly, so this holder does not
 * keep the callback reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder
{
    public boolean paused;
    public final WeakReference callback;
    public int duration;

    public WeakCallbackHolder(final int duration, final SnackbarCallback callback) {
        this.callback = new WeakReference(callback);
        this.duration = duration;
    }
}
