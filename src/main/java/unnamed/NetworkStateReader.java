/*
 * Builds a NetworkState2 snapshot of the active network from ConnectivityManager: connected,
 * validated, metered, not roaming, plus the caller's extra flag. A SecurityException while reading
 * capabilities only leaves validated false. One elsewhere yields a fallback state that is
 * disconnected, unvalidated, unmetered and not roaming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateReader {
    public static final String tag = LogManager.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState2 getNetworkState(ConnectivityManager connectivityManager, boolean extraState) {
        String logTag = tag;
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo counts as disconnected.
            boolean isConnected = (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? false : true;
            boolean isValidated = false;
            // This inner try keeps a capabilities failure from discarding the connected, metered
            // and roaming values read around it.
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    isValidated = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                LogManager.get().debug(logTag, "Unable to validate active network", e);
            }
            // The fourth argument is true only when network info exists and is not roaming, so a
            // missing network gives false here.
            return new NetworkState2(isConnected, isValidated, connectivityManager.isActiveNetworkMetered(), activeNetworkInfo != null && !activeNetworkInfo.isRoaming(), extraState);
        } catch (SecurityException e2) {
            LogManager.get().debug(logTag, "Unable to get active network state", e2);
            return new NetworkState2(false, false, false, true, extraState);
        }
    }
}
