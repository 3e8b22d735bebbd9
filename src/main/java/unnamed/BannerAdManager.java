/*
 * Loads two kinds of banner ads, an adaptive banner and a medium rectangle, into AdView objects
 * kept in static fields shared by the whole process. Each load method runs the same gate: it stops
 * with a log line when its disabled or loading flag is set, reports "PREMIUM" to its callback for
 * premium users, and reports "NO_INTERNET" when no suitable network is active. Otherwise it
 * creates the view once, logs analytics, marks it loading and starts the request. Completion is
 * handled by the BannerLoadListener attached before loading.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class BannerAdManager {
    public static AdView adaptiveBannerView;
    public static BannerAdListener adaptiveBannerCallback;
    /**
     * Set true just before a request is sent; while true, further load calls for this banner only
     * log.
     */
    public static boolean adaptiveBannerLoading;
    /**
     * While true, loadAdaptiveBannerAd only logs and returns.
     */
    public static boolean adaptiveBannerDisabled;
    public static AdView mediumRectangleView;
    public static BannerAdListener mediumRectangleCallback;
    public static boolean mediumRectangleLoading;
    public static boolean mediumRectangleUnused;
    public static boolean mediumRectangleDisabled;

    /**
     * Converts the screen width from pixels to density-independent units, which the anchored
     * adaptive size call takes; for example 1080 px at density 2.75 gives 392.7, cast down to 392.
     */
    public static AdSize getAdaptiveBannerSize(ContextWrapper containerContext) {
        // "window" is the window manager service name.
        Object object = containerContext.getSystemService("window");
        Display display = ((WindowManager) object).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float adWidth = widthPixels;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(containerContext, (int) (adWidth / density));
        return adSize;
    }

    public static final void loadAdaptiveBannerAd(FragmentActivity fragmentActivity, ContextWrapper contextWrapper, String adUnitId, String analyticsPrefix, String logTag) {
        // Both flags must be clear; otherwise control falls to the log line at the end.
        if (!adaptiveBannerDisabled && !adaptiveBannerLoading) {
            BannerAdListener adCallbacks;
            // Premium users get no request; the callback, if one is set, is told why.
            if (AdsConfig.isPremium) {
                adCallbacks = adaptiveBannerCallback;
                if (adCallbacks != null) {
                    adCallbacks.onBannerFailed("PREMIUM");
                }
            } else {
                // Leaving this block early means there is no usable network connection.
                checkConnection: {
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) contextWrapper.getSystemService("connectivity");
                        Network network = connectivityManager.getActiveNetwork();
                        if (network == null) break checkConnection;
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities == null) break checkConnection;
                        // A network offering none of Wi-Fi, cellular or Ethernet transport counts
                        // as no connection.
                        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) break checkConnection;
                    }
                    catch (Exception exception) {
                        // Any failure while querying connectivity is treated the same as having no
                        // network.
                        break checkConnection;
                    }
                    // The view is built only once; when it already exists the method returns
                    // without loading again or notifying the callback.
                    if (adaptiveBannerView == null) {
                        adaptiveBannerView = new AdView(fragmentActivity);
                        adaptiveBannerView.setAdUnitId(adUnitId);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        if (adaptiveBannerView != null) {
                            AdSize adSize = BannerAdManager.getAdaptiveBannerSize(contextWrapper);
                            adaptiveBannerView.setAdSize(adSize);
                        }
                        // The "Call Sent" log and the event named from the prefix, e.g. prefix
                        // "home" gives "home_banner_call_sent", are written before the request
                        // goes out.
                        Log.i(logTag, "Call Sent: ".concat(adUnitId));
                        AnalyticsLogger.logEvent(contextWrapper, analyticsPrefix.concat("_banner_call_sent"));
                        if (adaptiveBannerView != null) {
                            // The listener is attached before loadAd so it is in place for the
                            // result; its last argument is false here and true for the medium
                            // rectangle.
                            adaptiveBannerView.setAdListener(new BannerLoadListener(logTag, contextWrapper, analyticsPrefix, fragmentActivity, false));
                        }
                        // Setting the loading flag before loadAd makes repeated calls during the
                        // request return early at the first check.
                        adaptiveBannerLoading = true;
                        adaptiveBannerDisabled = false;
                        // The request is logged under type "banner"; the medium rectangle uses
                        // "rect_banner".
                        AnalyticsLogger.logAdRequest(contextWrapper, "banner");
                        if (adaptiveBannerView != null) {
                            adaptiveBannerView.loadAd(adRequest);
                        }
                    }
                    return;
                }
                // Reached only by leaving checkConnection early.
                adCallbacks = adaptiveBannerCallback;
                if (adCallbacks != null) {
                    adCallbacks.onBannerFailed("NO_INTERNET");
                }
            }
            return;
        }
        Log.i(logTag, "BannerAd: Ad is already loaded or loading");
    }

    /**
     * Same flow as loadAdaptiveBannerAd, but with the fixed 300x250 medium rectangle size, its own
     * static state, an AdView built on the given context instead of the activity, and
     * "rect_banner" as the request type.
     */
    public static final void loadMediumRectangleBannerAd(FragmentActivity fragmentActivity, Context context, String adUnitId, String analyticsPrefix, String logTag) {
        if (!mediumRectangleDisabled && !mediumRectangleLoading) {
            BannerAdListener adCallbacks;
            if (AdsConfig.isPremium) {
                adCallbacks = mediumRectangleCallback;
                if (adCallbacks != null) {
                    adCallbacks.onBannerFailed("PREMIUM");
                }
            } else {
                // Leaving this block early means there is no usable network connection.
                checkConnection: {
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        Network network = connectivityManager.getActiveNetwork();
                        if (network == null) break checkConnection;
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        if (capabilities == null) break checkConnection;
                        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) break checkConnection;
                    }
                    catch (Exception exception) {
                        break checkConnection;
                    }
                    // As with the adaptive banner, an existing view means no new request and no
                    // callback.
                    if (mediumRectangleView == null) {
                        mediumRectangleView = new AdView(context);
                        mediumRectangleView.setAdUnitId(adUnitId);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        if (mediumRectangleView != null) {
                            mediumRectangleView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        }
                        Log.i(logTag, "Call Sent: ".concat(adUnitId));
                        AnalyticsLogger.logEvent(context, analyticsPrefix.concat("_banner_call_sent"));
                        if (mediumRectangleView != null) {
                            mediumRectangleView.setAdListener(new BannerLoadListener(logTag, context, analyticsPrefix, fragmentActivity, true));
                        }
                        // Marks the request in flight so overlapping calls stop at the first
                        // check.
                        mediumRectangleLoading = true;
                        mediumRectangleDisabled = false;
                        AnalyticsLogger.logAdRequest(context, "rect_banner");
                        if (mediumRectangleView != null) {
                            mediumRectangleView.loadAd(adRequest);
                        }
                    }
                    return;
                }
                adCallbacks = mediumRectangleCallback;
                if (adCallbacks != null) {
                    adCallbacks.onBannerFailed("NO_INTERNET");
                }
            }
            return;
        }
        Log.i(logTag, "BannerAd: Ad is already loaded or loading");
    }
}
