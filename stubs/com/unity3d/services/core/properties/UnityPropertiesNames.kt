// Stand-in for the Unity Ads SDK (not served): the names the app's merged classes use; does nothing.
package com.unity3d.services.core.properties

import com.unity3d.ads.InitializationListener

object SdkProperties {
    @JvmStatic
    fun e(listener: InitializationListener?) {}
}
