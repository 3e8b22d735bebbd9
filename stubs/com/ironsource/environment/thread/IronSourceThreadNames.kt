// Stand-in for the IronSource ad SDK (not served): the names the app's merged classes use; does nothing.
package com.ironsource.environment.thread

import java.util.concurrent.CountDownLatch

class a

object IronSourceThreadManager {
    @JvmStatic
    fun b(task: Runnable?, latch: CountDownLatch?) {}
}
