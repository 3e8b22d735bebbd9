// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl

class r2

class g3

class q4 {
    companion object {
        @JvmStatic fun j(target: q4?) {}
        @JvmStatic fun l(target: q4?) {}
        @JvmStatic fun m(target: q4?) {}
        @JvmStatic fun n(target: q4?) {}
        @JvmStatic fun o(target: q4?) {}
        @JvmStatic fun p(target: q4?) {}
        @JvmStatic fun q(target: q4?) {}
        @JvmStatic fun r(target: q4?) {}
        @JvmStatic fun s(target: q4?) {}
        @JvmStatic fun t(target: q4?) {}
        @JvmStatic fun u(target: q4?) {}
    }
}

class y1 {
    companion object {
        @JvmStatic fun c(target: y1?, value: String?) {}
        @JvmStatic fun m(target: y1?, value: String?) {}
        @JvmStatic fun d(view: com.applovin.impl.adview.g?, callback: Runnable?) {}
        @JvmStatic fun i(view: com.applovin.impl.adview.g?, callback: Runnable?) {}
        @JvmStatic fun j(view: com.applovin.impl.adview.g?, callback: Runnable?) {}
    }
}

object x2 {
    @JvmStatic fun i(listener: com.applovin.sdk.AppLovinBidTokenCollectionListener?, token: String?) {}
    @JvmStatic fun x(listener: com.applovin.sdk.AppLovinBidTokenCollectionListener?, token: String?) {}
}

class f3

class c3

// Insets pass through unchanged: there is no ad view to fit.
object k8 {
    @JvmStatic fun b(sdk: com.applovin.impl.sdk.l?, view: android.view.View?, insets: android.view.WindowInsets?): android.view.WindowInsets? = insets
}

class x4 {
    // A callback with a flag and two values.
    interface b {
        fun a(flag: Boolean, first: Any?, second: Any?)
    }

    companion object {
        @JvmStatic fun c(runnable: Runnable?, flag: Boolean, first: Any?, second: Any?) {}
    }
}
