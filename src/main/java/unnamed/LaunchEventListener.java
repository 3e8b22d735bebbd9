/*
 * Handles the outcome of an AppsFlyer launch request. Both outcomes are logged, and on success a
 * purchase client for the Google store is also built and starts observing subscription and in-app
 * transactions. Every step catches Throwable and logs it, except CancellationException, which is
 * rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.appsflyer.share.attribution.AppsFlyerRequestListener;

import java.util.concurrent.CancellationException;

public final class LaunchEventListener implements AppsFlyerRequestListener
{
        public final Context context;

        @Override
        public final void onError(int errorCode, String errorDescription)
        {
            // Runs outside the try, so a null description throws NullPointerException to the
            // caller.
            errorDescription.getClass();
            try
            {
                Log.d("AppFlyer", "Launch failed to be sent:\nError code: " + errorCode + "\nError description: " + errorDescription);
            }

            catch (CancellationException e)
            {
                // Rethrown so cancellation propagates instead of being logged like other failures.
                throw e;
            }

            catch (Throwable e)
            {
                Log.e("ExceptionCaught", "Exception", e);
            }
        }

        @Override
        public final void onSuccess()
        {
            try {
                Log.d("AppFlyer", "Launch sent successfully");
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                Log.e("ExceptionCaught", "Exception", th);
            }
            // The client setup has its own try, so a failure in the success log does not stop it.
            Context context = this.context;
            try {
                // Sandbox is off, automatic logging of subscriptions and in-app purchases is on,
                // and each purchase type gets its own event data source and validation listener.
                new PurchaseClient.Builder(context, Store.GOOGLE).logSubscriptions(true).autoLogInApps(true).setSandbox(false).setSubscriptionPurchaseEventDataSource(new ExceptionThrowers(4)).setInAppPurchaseEventDataSource(new ExceptionThrowers(5)).setSubscriptionValidationResultListener(new SubscriptionValidationListener()).setInAppValidationResultListener(new InAppValidationListener()).build().startObservingTransactions();
            } catch (CancellationException e2) {
                throw e2;
            } catch (Throwable th2) {
                Log.e("ExceptionCaught", "Exception", th2);
            }
        }

    public LaunchEventListener(Context context)
    {
        this.context = context;
    }
}
