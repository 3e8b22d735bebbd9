// Stand-in for AppsFlyer's mediation network names (the SDK's ad revenue API is not served).
package com.appsflyer.share;

public enum MediationNetwork {
    GOOGLE_ADMOB
}
