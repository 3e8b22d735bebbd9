/*
 * Defers one of two static MaxAdViewImpl calls with a stored view and ad: action 0 runs m(view,
 * ad), any other action runs n(view, ad). Capturing both at construction lets the call be queued
 * as a plain Runnable.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewTask implements Runnable {
    public final int action;
    public final com.applovin.impl.f3 ad;
    public final MaxAdViewImpl adView;

    public MaxAdViewTask(MaxAdViewImpl maxAdViewImpl, com.applovin.impl.f3 ad, int action) {
        this.action = action;
        this.adView = maxAdViewImpl;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int action = this.action;
        com.applovin.impl.f3 ad = this.ad;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        switch (action) {
            case 0:
                MaxAdViewImpl.m(maxAdViewImpl, ad);
                break;
            default:
                MaxAdViewImpl.n(maxAdViewImpl, ad);
                break;
        }
    }
}
