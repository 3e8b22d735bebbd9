// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.adview

import com.applovin.impl.r2

class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic
        fun e(activity: AppLovinFullscreenActivity?, time: Long?) {}

        @JvmStatic
        fun f(activity: AppLovinFullscreenActivity?, ad: r2?) {}
    }
}
