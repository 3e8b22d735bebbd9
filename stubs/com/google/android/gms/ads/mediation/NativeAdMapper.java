// Stand-in for the Google Mobile Ads SDK's mapper of a mediated native ad (not served): nothing to map here.
package com.google.android.gms.ads.mediation;

public class NativeAdMapper {
}
