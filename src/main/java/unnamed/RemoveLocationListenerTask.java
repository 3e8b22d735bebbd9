/*
 * Unregisters one location listener on the client connection. doUnregisterListener builds a key
 * from the listener and the "LocationListener" tag and checks the connection first. It then
 * removes the matching registration while holding the lock of the collection it is removed from.
 * Only when a registration was found is its holder cleared and a removal request sent to the
 * service, carrying the registration and a LocationCallbackWrapper for this task. An unknown
 * listener sends nothing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzav;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbc;

public final class RemoveLocationListenerTask extends LocationApiCall {
    public final LocationListeners.Listener listener;

    public RemoveLocationListenerTask(GoogleApiClient googleApiClient, LocationListeners.Listener listener) {
        super(googleApiClient);
        this.listener = listener;
    }

    @Override
    public final void doUnregisterListener(Api.AnyClient anyClient) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        LocationListeners.Listener listener = this.listener;
        Preconditions.f("LocationListener", "Listener type must not be empty");
        ListenerHolder.ListenerKey listenerKey = new ListenerHolder.ListenerKey(listener, "LocationListener");
        LocationCallbackWrapper locationCallbackWrapper = new LocationCallbackWrapper(this);
        zzav manager = locationClient.e;
        ((ServiceHolder) manager.a).client.checkConnected();
        synchronized (manager.c) {
            ListenerRegistration listenerRegistration = (ListenerRegistration) manager.c.remove(listenerKey);
            if (listenerRegistration != null) {
                // The registration's own lock guards clearing its holder.
                synchronized (listenerRegistration) {
                    listenerRegistration.holder.b = null;
                }
                ((ServiceHolder) manager.a).getService().g(new zzbc(2, null, listenerRegistration, null, null, locationCallbackWrapper));
            }
        }
    }
}
