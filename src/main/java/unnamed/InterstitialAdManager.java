/*
 * Coordinates one interstitial ad through static state shared by all callers: interstitialAd holds
 * the loaded ad, isLoadingAd blocks duplicate loads and isShowingAd blocks overlapping shows.
 * showAndLoadInterstitial shows a ready ad, or puts up a loading dialog, posts a timeout on the
 * main-thread handler, records the request in pendingShow and starts loadInterstitialAd.
 * showAndLoadWithCapping adds time-based capping without waiting for a load. showInterstitial
 * launches InterstitialShowCoroutine for a ready ad, or dismisses the dialog, reports failure and
 * optionally reloads.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InterstitialAdManager {
   public static ConstraintLayout adContainer;
   public static View adView;
   public static boolean adsEnabled;
   public static boolean isLoadingAd;
   public static boolean isShowingAd;
   public static long lastLoadTime;
   public static long lastShowTime;

   /**
    * Created on the first getHandler call and bound to the main looper, so posted timeouts run on
    * the main thread.
    */
   public static final Lazy mainHandler;

   public static InterstitialAd interstitialAd;

   /**
    * The request waiting for a load; its timeoutRunnable is what cancelActiveInterstitialTimers
    * removes from the handler.
    */
   public static PendingAdShow pendingShow;

   static {
      mainHandler = kotlin.LazyKt.lazy(() -> new Handler(android.os.Looper.getMainLooper()));
   }

   public static Handler getHandler() {
      return (Handler)mainHandler.getValue();
   }

   public static boolean isNetworkAvailable(Activity activity) {
      // The getClass call throws NullPointerException if the connectivity service is missing.
      Object service = activity.getSystemService("connectivity");
      service.getClass();
      ConnectivityManager manager = (ConnectivityManager)service;
      Network network = manager.getActiveNetwork();
      boolean available = false;
      if(network != null) {
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
         if(capabilities != null) {
            // Transports 1, 0 and 3 are NetworkCapabilities' Wi-Fi, cellular and Ethernet; any
            // other transport alone does not count.
            if(capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3)) {
               available = true;
            }

            return available;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public static void showAndLoadInterstitial(Activity activity, String  adUnitId, String  placement, Long delayMillis, boolean reload, AdController controller) {
      // Every guard must pass: not premium, a network present, and no app-open, progress-state or
      // interstitial ad showing; otherwise the state is logged and onAdFailed called.
      if(!AdsConfig.isPremium && isNetworkAvailable(activity) && !AppOpenManager.isAppOpenAdShowing && !ProgressStateHolder.isShowingAd && !isShowingAd) {
         if(interstitialAd != null) {
            // A ready ad skips the dialog and timeout set up below; showInterstitial puts up its
            // own loading dialog.
            showInterstitial(controller, activity, placement, adUnitId, reload);
         } else {
            DialogHolder2 dialogHolder = DialogHolder2.INSTANCE;

            String message;
            // A failed string lookup is logged rather than aborting the request;
            // CancellationException is rethrown so coroutine cancellation still propagates.
            try {
               message = activity.getString(R.string.loading_ad);
               message.getClass();
            } catch (CancellationException e) {
               throw e;
            } catch (Throwable e) {
               Log.e("ExceptionCaught", "Exception", e);
               message = "";
            }

            dialogHolder.showLoading(activity, message);
            TaskRunnable3 timeout = new TaskRunnable3(19, controller, activity);
            // pendingShow records the timeout runnable with the show arguments, and
            // cancelActiveInterstitialTimers uses it to drop the timeout.
            pendingShow = new PendingAdShow(timeout, activity, controller, placement, adUnitId, reload);
            long delay = delayMillis;
            getHandler().postDelayed(timeout, delay);
            // A load already in flight is not started twice; this callback ignores its result.
            if(!isLoadingAd) {
               loadInterstitialAd(activity, adUnitId, placement, loaded -> kotlin.Unit.INSTANCE);
               return;
            }
         }

      } else {
         StringBuilder log = new StringBuilder();
         log.append("showAndLoadInterstitial: ");
         log.append(AdsConfig.isPremium);
         log.append(", ");
         log.append(isNetworkAvailable(activity));
         log.append(", ");
         log.append(AppOpenManager.isAppOpenAdShowing);
         log.append(", ");
         log.append(isShowingAd);
         Log.i("interstitial_ad_log", log.toString());
         controller.onAdFailed();
      }
   }

   public static void showAndLoadWithCapping(FragmentActivity activity, boolean enabled, String  placement, AdController controller, int defaultsMask) {
      String  adUnitId = AppConfig.adUnitIdF;
      // bits of the mask tell which arguments fall back to their defaults
      boolean reload = (defaultsMask & 16) != 0;

      // With bit 16 alone deciding reload, bit 64 swaps enabled for AppConfig.soundEnabled: mask
      // 80 gives reload true and the configured setting, mask 0 keeps the argument and reload
      // false.
      if((defaultsMask & 64) != 0) {
         enabled = AppConfig.soundEnabled;
      }

      // Capping is strict: with timeoutSeconds 30, a show 31 seconds ago passes and 30 fails; the
      // last load must be at least 2,000 ms old.
      if(!AdsConfig.isPremium && enabled && isNetworkAvailable(activity) && !AppOpenManager.isAppOpenAdShowing && !ProgressStateHolder.isShowingAd && secondsSince(lastShowTime) > AppConfig.timeoutSeconds && secondsSince(lastLoadTime) > 1L && !isShowingAd) {
         Log.d("interstitial_ad_log", "showAndLoadInterstitial: use capping ");
         // Unlike showAndLoadInterstitial, no timeout or load wait is set up; a missing ad fails
         // at once inside showInterstitial.
         showInterstitial(controller, activity, placement, adUnitId, reload);
      } else {
         Log.d("interstitial_ad_log", "showAndLoadInterstitial: use capping else ");
         controller.onAdFailed();
      }
   }

   public static void showInterstitial(AdController controller, Activity activity, String  placement, String  adUnitId, boolean reload) {
      DialogHolder2 dialogHolder = DialogHolder2.INSTANCE;

      String message;
      try {
         message = activity.getString(R.string.loading_ad);
         message.getClass();
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         Log.e("ExceptionCaught", "Exception", e);
         message = "";
      }

      dialogHolder.showLoading(activity, message);
      if(interstitialAd != null) {
         // App-open ads are turned off during the show, and isShowingAd makes both show entry
         // points refuse new requests.
         AppOpenManager.showAppOpenAd = false;
         isShowingAd = true;
         CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
         CoroutineBuilders.launch(CoroutineChecks.createScope(IoDispatcher.INSTANCE), null, null, new InterstitialShowCoroutine(activity, controller, placement, reload, adUnitId, null), 3);
      } else {
         try {
            AppOpenManager.showAppOpenAd = true;
         } catch (CancellationException e) {
            throw e;
         } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
         }

         try {
            // The dialog is dismissed before onAdFailed so the failure callback does not run under
            // it, and the reference is cleared.
            if(DialogHolder2.loadingDialog != null) {
               Dialog dialog = DialogHolder2.loadingDialog;
               dialog.dismiss();
               DialogHolder2.loadingDialog = null;
            }
         } catch (CancellationException e) {
            throw e;
         } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
         }

         controller.onAdFailed();
         Log.i("interstitial_ad_log", "showAndLoadInterstitial: Unable to show Interstitial AD : Ad is null");
         // Only a reload request starts a fresh load, reusing the same ad unit and placement.
         if(reload) {
            loadInterstitialAd(activity, adUnitId, placement, loaded -> kotlin.Unit.INSTANCE);
         }
      }

   }

   public static void loadInterstitialAd(final Activity activity, String  adUnitId, String  placement, Function1 callback) {
      activity.getClass();
      placement.getClass();
      // Nothing happens if an ad is held, a load is running or the user is premium; a failed or
      // throwing network check also returns without calling back.
      if(interstitialAd == null && !isLoadingAd && !AdsConfig.isPremium) {
         try {
            Object service = activity.getSystemService("connectivity");
            service.getClass();
            ConnectivityManager manager = (ConnectivityManager)service;
            Network network = manager.getActiveNetwork();
            if(network == null) {
               return;
            }

            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if(capabilities == null) {
               return;
            }

            if(!capabilities.hasTransport(1) && !capabilities.hasTransport(0) && !capabilities.hasTransport(3)) {
               return;
            }
         } catch (Exception e) {
            return;
         }

         // isLoadingAd is set before the request, so calls arriving while it is in flight return
         // at the guard above.
         isLoadingAd = true;
         Log.i("interstitial_ad_log", "loadInterstitialAd: Loading Interstitial Ad with ID: ".concat(adUnitId));
         // Locale.ROOT keeps the event name independent of the device language: placement "Home"
         // logs home_interstitial_requested.
         String eventPrefix = placement.toLowerCase(Locale.ROOT);
         eventPrefix.getClass();
         logEvent(activity, eventPrefix.concat("_interstitial_requested"));
         InterstitialAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new InterstitialLoadListener(activity, placement, callback));
      }
   }

   public static void logEvent(Context context, String event) {
      try {
         // Analytics failures are logged and swallowed; CancellationException is rethrown.
         AnalyticsLogger.logEvent(context, event);
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         Log.e("ExceptionCaught", "Exception", e);
      }
   }

   // A show request left waiting by an earlier splash must not fire its timeout into the new start.
   public static void cancelActiveInterstitialTimers() {
      if(pendingShow != null) {
         // Removing the runnable from the main handler stops the timeout firing; clearing
         // pendingShow makes a repeat call do nothing.
         getHandler().removeCallbacks((Runnable) pendingShow.timeoutRunnable);
         pendingShow = null;
      }
   }

   public static void removeAdView() {
      try {
         View view = adView;
         if(view == null && adContainer == null) {
            return;
         }

         ViewGroup container = adContainer;
         if(container != null) {
            container.removeView(view);
         }

         adView = null;
         adContainer = null;
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         Log.e("ExceptionCaught", "Exception", e);
      }
   }

   public static int secondsSince(long time) {
      // Wall-clock milliseconds elapsed, divided and truncated: a 2,999 ms gap gives 2; a time in
      // the future gives zero or a negative count.
      return (int)((Calendar.getInstance().getTimeInMillis() - time) / (long)1000);
   }
}
