// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(listener: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {}
    }
}
