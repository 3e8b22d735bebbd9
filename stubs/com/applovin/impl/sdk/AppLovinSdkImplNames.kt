// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.impl.sdk

import com.applovin.impl.sdk.ad.b
import com.applovin.sdk.AppLovinAdLoadListener

object AppLovinAdServiceImpl {
    @JvmStatic
    fun e(listener: AppLovinAdLoadListener?, ad: b?) {}
}

class l
