/*
 * Formats one ad revenue report into a single space-separated debug line, in the order type,
 * revenue, currency, network, mediation network, ad unit; a null argument prints as null.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.share.MediationNetwork;

/**
 * Ad revenue reports. AppsFlyer is an outside service that can't be had here, so each report is
 * written to the log under the analytics tag, like the app's other events.
 */
public final class IntArrayDecoder {
    public static void logRevenue(String adType, String currencyCode, double revenue, String network,
            MediationNetwork mediationNetwork, String adUnitId) {
        Log.d("Analytics", "ad_revenue " + adType + " " + revenue + " " + currencyCode + " " + network
                + " " + mediationNetwork + " " + adUnitId);
    }
}
