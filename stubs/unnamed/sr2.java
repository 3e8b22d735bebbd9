// Stand-in for androidx.lifecycle's Lifecycle.Event that R8 merged under this name; only the events the process
// lifecycle callbacks send, as the served enum's values.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class sr2 {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private sr2() {
    }
}
