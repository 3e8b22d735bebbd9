// Stand-in for the Google Mobile Ads SDK's initialization status.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's, this status declares no getAdapterStatusMap.
 */
public interface InitializationStatus {
}
