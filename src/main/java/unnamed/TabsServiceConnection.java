package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/**
 * A {@link ServiceConnection} that hands a client to {@link #onCustomTabsServiceConnected}
 * once the custom tabs service is bound.
 */
public abstract class TabsServiceConnection implements ServiceConnection {

    /**
     * Called when service is connected.
     *
     * @param name ComponentName of the service that has been connected
     * @param client The client that can be used to talk to the service
     */
    public abstract void onCustomTabsServiceConnected(
            ComponentName name, TabsClient client);

    /**
     * Must be set before the service binds; onServiceConnected throws otherwise.
     */
    private Context mApplicationContext;

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public void setApplicationContext(Context mApplicationContext) {
        this.mApplicationContext = mApplicationContext;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The client built below needs an application context, so a connection arriving without
        // one is treated as an illegal state, not ignored.
        if (mApplicationContext != null) {
            onCustomTabsServiceConnected(
                    name,
                    new ConnectedTabsClient(
                            ICustomTabsService.Stub.asInterface(service),
                            name,
                            mApplicationContext
                    )
            );
        } else {
            CoroutineErrors.throwIllegalState("Custom Tabs Service connected before an "
                    + "applicationcontext has been provided.");
        }
    }
}
