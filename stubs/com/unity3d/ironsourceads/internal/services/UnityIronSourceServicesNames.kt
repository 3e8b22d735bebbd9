// Stand-in for the Unity Ads SDK (not served): the names the app's merged classes use; does nothing.
package com.unity3d.ironsourceads.internal.services

import com.ironsource.w5

object InlineStoreActivity {
    @JvmStatic
    fun b(values: Map<*, *>?, target: w5?) {}
}
