// Stand-in for the Unity Ads SDK (not served): the names the app's merged classes use; does nothing.
package com.unity3d.ads

interface InitializationListener

interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}
