/*
 * Turns one of three static calls on an ad view and a callback into a Runnable, so the call can be
 * posted and run later; the integer action code given at construction picks which call runs.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.adview.g adView;
    public final Runnable callback;

    public AdViewRunnable(com.applovin.impl.adview.g adView, Runnable runnable, int i) {
        this.action = i;
        this.adView = adView;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // Only 0 and 1 select their own call; any other value, negative ones included, falls
        // through to the default call.
        switch (this.action) {
            case 0:
                com.applovin.impl.y1.i(this.adView, this.callback);
                return;
            case 1:
                com.applovin.impl.y1.j(this.adView, this.callback);
                return;
            default:
                com.applovin.impl.y1.d(this.adView, this.callback);
                return;
        }
    }
}
