// Stand-in for the IronSource ad SDK (not served): the names the app's merged classes use; does nothing.
package com.ironsource

import com.ironsource.environment.thread.a
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.InitListener
import java.lang.ref.WeakReference

class re

class dg

class w5

object Ae {
    @JvmStatic
    fun j(target: re?, error: IronSourceError?) {}

    @JvmStatic
    fun e(context: android.content.Context?, config: te?, listener: re?) {}

    @JvmStatic
    fun k(context: android.content.Context?, config: te?, listener: re?) {}
}

object Cf {
    @JvmStatic
    fun b(target: dg?, value: a?) {}
}

object Ef {
    @JvmStatic
    fun b(reference: WeakReference<*>?, callback: Function1<*, *>?) {}
}

object N9 {
    @JvmStatic
    fun d(listener: InitListener?) {}
}

class te

class v9 {
    companion object {
        @JvmStatic fun e(target: v9?) {}
        @JvmStatic fun f(target: v9?) {}
        @JvmStatic fun g(target: v9?) {}
        @JvmStatic fun h(target: v9?) {}
    }
}

class wa

class za {
    companion object {
        @JvmStatic fun c(target: za?, value: wa?) {}
        @JvmStatic fun o(target: za?, value: wa?) {}
    }
}

class Ff {
    // Something that can be cancelled.
    interface a {
        fun cancel()
    }
}

object J5 {
    @JvmStatic fun b(future: java.util.concurrent.ScheduledFuture<*>?) {}
}
