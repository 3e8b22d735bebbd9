// Stand-in for the IronSource ad SDK (not served): the names the app's merged classes use; does nothing.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError

class LevelPlayNativeAd {
    companion object {
        @JvmStatic
        fun c(ad: LevelPlayNativeAd?) {}

        @JvmStatic
        fun e(ad: LevelPlayNativeAd?, error: IronSourceError?) {}
    }
}
