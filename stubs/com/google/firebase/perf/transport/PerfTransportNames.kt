// Stand-in for Firebase Performance (not served): the names the app's merged classes use; does nothing.
package com.google.firebase.perf.transport

import unnamed.ProcessState
import unnamed.StartupTraceMessage

class TransportManager {
    // Logs a trace for the given app state.
    fun c(trace: StartupTraceMessage?, state: ProcessState?) {}
}
