/*
 * Wraps one ConnectivityManager default-network callback at a time. setCallback releases any
 * earlier callback first, so at most one is ever registered. All callbacks run on the main looper.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Watches the default network for a screen (the chat history): its callback hears onConfirmed on
 * the main thread when a network is available (also at once when one is) and onDismissed when it is
 * lost, until release().
 */
class AdLoader2(context: Context) {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // Another role, Firebase Messaging's topic operation store (DispatchRunnable6 kind 20, which only that library
    // built): its queue of operations and the preferences it is saved to.
    @JvmField
    var queue: Any? = null

    @JvmField
    var preferences: Any? = null

    fun setCallback(callback: DialogActionListener) {
        release()
        // The system callbacks and the posted check all run on the main thread, so online and
        // networkCallback are only touched from one thread.
        val handler = Handler(Looper.getMainLooper())
        val watcher = object : ConnectivityManager.NetworkCallback() {
            // Only a change from offline to online reloads, so the two calls below load once.
            var online = false
            override fun onAvailable(network: Network) {
                if (!online) callback.onConfirmed()
                // Set after the check, so the second of two onAvailable calls sees true and skips.
                online = true
            }
            override fun onLost(network: Network) {
                online = false
                // Reports every loss, even repeated ones; the next onAvailable then reloads again.
                callback.onDismissed()
            }
        }
        // Stored before registering, so the posted check can tell whether this watcher is still
        // the current one after a release or a newer setCallback.
        networkCallback = watcher
        connectivity.registerDefaultNetworkCallback(watcher, handler)
        // Android tells a new default-network callback of a network that is already up; a host that does not
        // (Robolectric) is told here.
        connectivity.activeNetwork?.let { network -> handler.post { if (networkCallback === watcher) watcher.onAvailable(network) } }
    }

    fun release() {
        // Unregistering a callback that is not registered throws, and clearing the field
        // afterwards makes a second release do nothing.
        networkCallback?.let(connectivity::unregisterNetworkCallback)
        networkCallback = null
    }
}
