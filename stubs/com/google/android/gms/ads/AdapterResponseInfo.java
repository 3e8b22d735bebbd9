// Stand-in for the Google Mobile Ads SDK's per-source response info.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceInstanceName;

    public AdapterResponseInfo(String adSourceInstanceName) {
        this.adSourceInstanceName = adSourceInstanceName;
    }

    public String getAdSourceInstanceName() {
        return adSourceInstanceName;
    }
}
