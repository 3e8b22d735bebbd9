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
