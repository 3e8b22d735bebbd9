/*
 * Lets a screen pass one lambda as a NativeAdListener; the ad it gets may be null.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd

// A screen's handler for its native ad slot that only acts once an ad is there; failures are left to the slot.
fun interface AdLoadedCallback : NativeAdListener {
    fun onAdLoaded(ad: NativeAd?)

    override fun onNativeAdLoaded(nativeAd: NativeAd?) = onAdLoaded(nativeAd)

    override fun onNativeAdFailed(message: String) {}
}
