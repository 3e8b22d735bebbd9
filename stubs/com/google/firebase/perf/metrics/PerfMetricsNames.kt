// Stand-in for Firebase Performance (not served): the names the app's merged classes use; does nothing.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Timer

class AppStartTrace {
    // The transport the start-up trace is logged to.
    @JvmField
    val b = TransportManager()

    companion object {
        @JvmField
        var x: Timer? = null
    }
}
