// Stand-in for the Unity Ads SDK (not served): the key filter the app's merged classes call; no ad revenue here, so
// it keeps no key.
package com.unity3d.ads.core.data.datasource

object MaxAdRevenueListener {
    @JvmStatic fun a(bundle: android.os.Bundle?, key: String?): Any = false
}
