/*
 * Reports an initialization failure to a listener: when run, it turns the stored throwable into an
 * error init result and passes that to the listener's onInitialized. As a Runnable it can be
 * handed to whatever thread or executor the listener must be called on.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitResultNotifier implements Runnable {
    public final Throwable error;
    public final AudienceNetworkAds.InitListener listener;

    @Override
    public final void run() {
        final AudienceNetworkAds.InitResult result = DynamicLoaderFactory.createErrorInitResult(this.error);
        this.listener.onInitialized(result);
    }

    public InitResultNotifier(AudienceNetworkAds.InitListener initListener, Throwable th) {
        this.listener = initListener;
        this.error = th;
    }
}
