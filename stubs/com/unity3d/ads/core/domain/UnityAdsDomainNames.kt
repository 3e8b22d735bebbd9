// Stand-in for the Unity Ads SDK (not served): the names the app's merged classes use; does nothing.
package com.unity3d.ads.core.domain

interface InternalLoadListener

class HandleInvocationsFromAdViewer {
    companion object {
        @JvmStatic
        fun v(handler: HandleInvocationsFromAdViewer?, name: String?, first: String?, second: String?, ad: com.unity3d.ads.core.data.model.AdObject?): Any? = null
    }
}
