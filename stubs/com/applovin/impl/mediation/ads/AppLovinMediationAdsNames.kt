// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl.mediation.ads

import com.applovin.impl.g3
import com.applovin.mediation.MaxAd

class MaxFullscreenAdImpl {
    class b {
        companion object {
            @JvmStatic
            fun d(listener: b?, ad: MaxAd?) {}

            @JvmStatic
            fun e(listener: b?, error: g3?) {}
        }
    }

    companion object {
        @JvmStatic
        fun p(ad: MaxFullscreenAdImpl?, time: Long?) {}
    }
}

class MaxAdViewImpl {
    companion object {
        @JvmStatic fun m(view: MaxAdViewImpl?, ad: com.applovin.impl.f3?) {}
        @JvmStatic fun n(view: MaxAdViewImpl?, ad: com.applovin.impl.f3?) {}
    }
}

class a {
    class a_2
}
