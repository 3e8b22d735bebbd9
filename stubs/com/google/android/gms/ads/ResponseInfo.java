// Stand-in for the Google Mobile Ads SDK's response info.
package com.google.android.gms.ads;

import java.util.List;

public final class ResponseInfo {
    private final List<AdapterResponseInfo> adapterResponses;

    public ResponseInfo(List<AdapterResponseInfo> adapterResponses) {
        this.adapterResponses = adapterResponses;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }
}
