/*
 * Runnable that holds a bid token and its collection listener and, when run, hands both to one of
 * two static callbacks on x2, so the call can be posted elsewhere.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    /**
     * 0 calls x2.i; every other value calls x2.x.
     */
    public final int kind; // 0, 1
    public final String bidToken;
    public final AppLovinBidTokenCollectionListener listener;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.kind = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.bidToken = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                x2.i(this.listener, this.bidToken);
                return;
            default:
                x2.x(this.listener, this.bidToken);
                return;
        }
    }
}
