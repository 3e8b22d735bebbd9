/*
 * Callbacks for a native ad load; implementers must handle failure, while success by default only
 * writes an info log.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {

    void onNativeAdFailed(String message);

    default void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i("TAG", "onNativeAdLoaded: ");
    }
}
