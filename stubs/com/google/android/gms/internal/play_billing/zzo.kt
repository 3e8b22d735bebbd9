// Stand-in for the Play Billing library's future internals (not served): the helper that records a waiting thread
// on a waiter node.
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
    }
}
