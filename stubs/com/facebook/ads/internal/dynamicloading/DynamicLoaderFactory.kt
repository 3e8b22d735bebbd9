// Stand-in for Meta's Audience Network ad SDK (not served): builds the failed start-up result from its cause.
package com.facebook.ads.internal.dynamicloading

import com.facebook.ads.AudienceNetworkAds

object DynamicLoaderFactory {
    @JvmStatic
    fun createErrorInitResult(error: Throwable?): AudienceNetworkAds.InitResult = AudienceNetworkAds.InitResult(false, error?.message)
}
