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
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = callback.onConfirmed()
            override fun onLost(network: Network) = callback.onDismissed()
        }.also { connectivity.registerDefaultNetworkCallback(it, Handler(Looper.getMainLooper())) }
    }

    fun release() {
        networkCallback?.let(connectivity::unregisterNetworkCallback)
        networkCallback = null
    }
}
