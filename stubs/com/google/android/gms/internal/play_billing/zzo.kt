// Stand-in for the Play Billing library's future internals (not served): the helper that records a waiting thread
// on a waiter node, and whether cancellations keep a cause.
package com.google.android.gms.internal.play_billing

import unnamed.WaiterNode

class zzo {
    class Waiters {
        fun C(node: WaiterNode, thread: Thread?) {
            node.waiter = thread
        }
    }

    companion object {
        @JvmField
        val f = Waiters()

        // Whether a cancelled future records where it was cancelled (off unless the property asks for it).
        @JvmField
        val d: Boolean = java.lang.Boolean.parseBoolean(
            System.getProperty("guava.concurrent.generate_cancellation_cause", "false"))
    }
}
