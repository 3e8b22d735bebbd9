// Stand-in for the Unity Ads SDK (not served): the names the app's merged classes use; does nothing.
package com.unity3d.services.ads

import com.unity3d.ads.core.domain.InternalLoadListener

object UnityAdsImplementation {
    @JvmStatic
    fun a(listener: InternalLoadListener?) {}
}
