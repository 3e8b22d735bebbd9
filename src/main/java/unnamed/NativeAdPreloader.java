/*
 * Keeps three native ad slots (exit, language and inner) in static fields that every caller
 * shares, each with a loaded ad, a loading flag and a listener. The exit and language preloads
 * return at once if their slot holds an ad or is loading. For premium users they report "PREMIUM"
 * to the slot listener. Otherwise they set the flag, log "<placement>_native_requested" and start
 * an AdLoader request. The inner preload also hands an already loaded ad straight to
 * innerListener. populateNativeAd inflates the layout picked by AdDisplayMode, binds the ad and
 * reports the outcome through a callback, and applyAdSizes sizes the same modes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.audioeditor.ads.new_ad_classes.ExitAdListener;
import com.example.audioeditor.ads.new_ad_classes.InnerAdListener;
import com.example.audioeditor.ads.new_ad_classes.LanguageAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class NativeAdPreloader {

    /**
     * Inner slot: the held ad, a flag that is true while a request is in flight, and the listener
     * told of a PREMIUM refusal.
     */
    public static NativeAd innerNativeAd;
    public static boolean innerLoading;
    public static NativeAdListener innerAdState;

    /**
     * Language slot checked and set by loadNativeAd, with the same three roles as the inner slot.
     */
    public static NativeAd pendingNativeAd;
    public static boolean pendingLoading;
    public static NativeAdListener pendingAdState;
    // A load asked for while the language ad is still loading.
    public static Function0 pendingLoad;

    /**
     * Exit slot checked and set by preloadExitAd, with the same three roles.
     */
    public static NativeAd exitNativeAd;
    public static boolean exitLoading;
    public static NativeAdListener exitAdState;

    /**
     * Screen listener for the inner slot; preloadInnerAd gives it an already loaded ad directly
     * and copies it into innerAdState before a new request.
     */
    public static NativeAdListener innerListener;
    // A screen's inner-ad load queued while another load is running.
    public static kotlin.jvm.functions.Function0 pendingRequest;

    /**
     * Builds the AdLoader and logs analytics with the given context wrapper; the activity goes
     * only to ExitAdListener.
     */
    public static void preloadExitAd(
            FragmentActivity activity,
            LayoutInflaterContextWrapper context,
            String adUnitId,
            String placement
    ) {
        // A held ad or an in-flight request blocks a second request, so repeated calls never stack
        // loads for this slot.
        if (exitNativeAd != null || exitLoading) {
            Log.i("native_ad_log", "PreLoadNative: Exit Native ad is already loaded or loading");
            return;
        }

        // Premium users get no request; exitLoading stays false, and the refusal reaches
        // exitAdState only if one is set.
        if (AdsConfig.isPremium) {
            NativeAdListener adState = exitAdState;
            if (adState != null) {
                adState.onNativeAdFailed("PREMIUM");
            }
            return;
        }

        Log.i("native_ad_log", "PreLoadNative: Exit Native Loading Native Ad with ID: ".concat(adUnitId));
        // The flag is set before loadAd so that a call arriving while the request is pending
        // returns at the check above.
        exitLoading = true;
        // Each slot passes its own code to ExceptionThrowers: 24 for exit, 23 for language, 25 for
        // inner.
        ExceptionThrowers adCallbackHandler = new ExceptionThrowers(24);

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();

        // Create and load the native ad
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(adCallbackHandler)
                .withAdListener(new ExitAdListener(context, placement, activity))
                .withNativeAdOptions(nativeAdOptions)
                .build();

        // Locale.ROOT keeps lowercasing independent of the device language; for example, placement
        // "Home" becomes the event "home_native_requested".
        String lowerCase = placement.toLowerCase(Locale.ROOT);
        String eventName = lowerCase.concat("_native_requested");
        // An analytics failure is logged and swallowed so the ad request below still goes out;
        // CancellationException is rethrown so coroutine cancellation is not hidden.
        try {
            AnalyticsLogger.logEvent(context, eventName);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    // The language slot's load: one request at a time, none for premium users.
    public static void loadNativeAd(FragmentActivity activity, String adUnitId, String placement) {
        if (pendingNativeAd != null || pendingLoading) {
            Log.i("native_ad_log", "PreLoadNative: Language Native ad is already loaded or loading");
            return;
        }
        if (AdsConfig.isPremium) {
            if (pendingAdState != null) {
                pendingAdState.onNativeAdFailed("PREMIUM");
            }
            return;
        }
        pendingLoading = true;
        // Unlike the other two slots, the activity itself serves as the AdLoader context and fills
        // both LanguageAdListener arguments.
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new ExceptionThrowers(23))
                .withAdListener(new LanguageAdListener(activity, activity))
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();
        AnalyticsLogger.logEvent(activity, placement.toLowerCase(Locale.ROOT).concat("_native_requested"));
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows nativeAd inside loadObject and tells populatingPhase the result: TRUE after
     * setNativeAd, FALSE for a null ad or any Exception, and in both FALSE cases binding is hidden
     * with GONE.
     */
    public static void populateNativeAd(
            FragmentActivity activity,
            NativeAd nativeAd,
            ConstraintLayout binding,
            FrameLayout loadObject,
            AdDisplayMode displayMode,
            String color,
            Function1 populatingPhase
    ) {
        try {
            // A null ad reports FALSE before any view is touched.
            if (nativeAd == null) {
                populatingPhase.invoke(Boolean.FALSE);
                binding.setVisibility(View.GONE);
                return;
            }

            Log.d("native_ad_log", "Populate: 11 -- " + nativeAd);
            // Hide the loading text
            TextView loadingAdsText = (TextView) binding.findViewById(R.id.loading_ad);
            if (loadingAdsText != null) {
                loadingAdsText.setVisibility(View.GONE);
            }

            LayoutInflater inflater = LayoutInflater.from(activity);

            // An AdDisplayMode ordinal above 2 makes inflateAdView throw
            // NoWhenBranchMatchedException, which the catch at the end turns into FALSE.
            NativeAdView adView = inflateAdView(inflater, displayMode);
            ConstraintLayout nativeBackgroundColor = adView.findViewById(R.id.nativeBackgroundColor);
            TextView headlineViewText = adView.findViewById(R.id.ad_headline);

            TextView bodyViewText = adView.findViewById(R.id.ad_body);

            ImageFilterView call_to_action_bg = adView.findViewById(R.id.call_to_action_bg);

            // Apply custom background colors

            if (!StringsKt.isBlank(color)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse (a
                // value such as "#FF5722" parses). The error is logged and the layout's own
                // background is kept, so a bad color alone does not fail the whole population.
                try {

                    call_to_action_bg.setBackgroundColor(Color.parseColor(color));
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e("ExceptionCaught", "Exception", e);
                }
            }

            // Clearing the container before adding keeps repeated populates from stacking several
            // ad views in it.
            loadObject.setVisibility(View.VISIBLE);

            loadObject.removeAllViews(); // Remove old views
            loadObject.addView(adView);


            if (adView.findViewById(R.id.ad_media) != null) {

                MediaView mediaView = ((MediaView) adView.findViewById(R.id.ad_media));

                adView.setMediaView(mediaView);
            }


            if (adView.findViewById(R.id.ad_media) != null) {

                MediaView mediaView = ((MediaView) adView.findViewById(R.id.ad_media));

                // Override the default media view with the newly populated one
                if (adView.getMediaView() != null) {

                    adView.setMediaView(mediaView);

                } else {
                    // INVISIBLE, unlike GONE, keeps the media area's space in the layout.
                    mediaView.setVisibility(View.INVISIBLE);
                }
            }

            // These calls register the asset views with the NativeAdView; the getters below return
            // exactly these views, and a null means the inflated layout lacks that id.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

            adView.setBodyView(adView.findViewById(R.id.ad_body));

            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

            adView.setIconView(adView.findViewById(R.id.ad_app_icon));

            // A missing headline hides the view but keeps its space; setSelected(true) starts a
            // TextView scrolling only if the layout gives it marquee ellipsizing.
            if (adView.getHeadlineView() != null) {
                if (nativeAd.getHeadline() == null) {

                    ((TextView) adView.getHeadlineView()).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

                    ((TextView) adView.getHeadlineView()).setSelected(true);
                }
            }


            if (adView.getBodyView() != null) {
                if (nativeAd.getBody() == null) {

                    View bodyView = adView.getBodyView();
                    if (bodyView != null) {
                        bodyView.setVisibility(View.INVISIBLE);
                    }
                } else {

                    View bodyView = adView.getBodyView();
                    if (bodyView != null) {
                        bodyView.setVisibility(View.VISIBLE);
                    }

                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

                }
            }


            // Without a call to action, both the button and its call_to_action_bg backdrop are
            // removed. If that backdrop id is absent, the null dereference is caught below and
            // reported as FALSE.
            if (adView.getCallToActionView() != null) {
                if (nativeAd.getCallToAction() == null) {

                    View callToActionView = adView.getCallToActionView();
                    if (callToActionView != null) {
                        callToActionView.setVisibility(View.GONE);
                    }

                    ImageFilterView midBg = (ImageFilterView) adView.findViewById(R.id.call_to_action_bg);

                    midBg.setVisibility(View.GONE);
                } else {

                    View callToActionView = adView.getCallToActionView();
                    if (callToActionView != null) {
                        callToActionView.setVisibility(View.VISIBLE);
                    }

                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                }
            }


            if (adView.getIconView() != null) {
                if (nativeAd.getIcon() == null) {

                    View iconView = adView.getIconView();
                    if (iconView != null) {
                        iconView.setVisibility(View.GONE);
                    }
                } else {
                    ImageView iconImage = (ImageView) adView.getIconView();
                    NativeAd.Image icon = nativeAd.getIcon();
                    // The icon is read again and null-checked before its drawable is taken.
                    iconImage.setImageDrawable(icon != null ? icon.getDrawable() : null);

                    View iconView1 = adView.getIconView();
                    if (iconView1 != null) {
                        iconView1.setVisibility(View.VISIBLE);
                    }
                }
            }


            // In both branches the price view ends up GONE; a price, when present, is still
            // written into it.
            if (adView.getPriceView() != null) {
                if (nativeAd.getPrice() == null) {

                    View priceView = adView.getPriceView();
                    if (priceView != null) {
                        priceView.setVisibility(View.GONE);
                    }
                } else {

                    View priceView2 = adView.getPriceView();
                    if (priceView2 != null) {
                        priceView2.setVisibility(View.GONE);
                    }

                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
            }


            // As with price, the store view ends GONE either way, with the store text written when
            // present.
            if (adView.getStoreView() != null) {
                if (nativeAd.getStore() == null) {

                    View storeView = adView.getStoreView();
                    if (storeView != null) {
                        storeView.setVisibility(View.GONE);
                    }
                } else {

                    View storeView1 = adView.getStoreView();
                    if (storeView1 != null) {
                        storeView1.setVisibility(View.GONE);
                    }

                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());

                }
            }


            if (adView.getStarRatingView() != null) {
                if (nativeAd.getStarRating() != null) {

                    View starRatingView = adView.getStarRatingView();
                    // The Double rating goes to float through its string form, so 4.5 becomes
                    // "4.5" and then 4.5f. The view is then set GONE below whatever the rating
                    // was.
                    Double starRating = nativeAd.getStarRating();
                    ((RatingBar) starRatingView).setRating(Float.parseFloat(String.valueOf(starRating)));
                } else {

                    ((RatingBar) adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                }


                View starRatingView = adView.getStarRatingView();
                if (starRatingView != null) {
                    starRatingView.setVisibility(View.GONE);
                }
            }


            if (adView.getAdvertiserView() != null) {
                // The advertiser text is written when present, and the view is then set GONE below
                // in every case.
                if (nativeAd.getAdvertiser() != null) {

                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                } else {

                    ((TextView) adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
                }


                View advertiserView3 = adView.getAdvertiserView();
                if (advertiserView3 != null) {
                    advertiserView3.setVisibility(View.GONE);
                }
            }

            // setNativeAd comes after all asset views are registered and filled, and only then is
            // success reported.
            adView.setNativeAd(nativeAd);

            populatingPhase.invoke(Boolean.TRUE);

        } catch (ClassCastException e) {
            // A ClassCastException arises when a layout view is not the type it is cast to, for
            // example a headline that is not a TextView. It gets the same handling as any other
            // Exception; Errors are not caught here.
            populatingPhase.invoke(Boolean.FALSE);
            Log.i("native_ad_log", "Ad Populate Failed " + e);
            binding.setVisibility(View.GONE);
        } catch (Exception e) {
            populatingPhase.invoke(Boolean.FALSE);
            Log.i("native_ad_log", "Ad Populate Failed " + e);
            binding.setVisibility(View.GONE);
        }
    }

    /**
     * Heights follow the same ordinals as inflateAdView. Mode 0 sets layout 132, container 125 and
     * root 135 dp; mode 1 sets 292, 285 and 295. In both, the container is 7 dp shorter than the
     * layout and the root is 3 dp taller. Mode 2 uses the _70sdp and _71sdp dimension resources
     * instead.
     */
    public static void applyAdSizes(
            Context context,
            ConstraintLayout layout,
            FrameLayout adContainer,
            View root,
            AdDisplayMode displayMode
    ) {
        switch (displayMode.ordinal()) {
            case 0:
                AppHelpers.setHeightDp(layout, 132.0F);
                AppHelpers.setHeightDp(adContainer, 125.0F);
                AppHelpers.setHeightDp(root, 135.0F);
                break;
            case 1:
                AppHelpers.setHeightDp(layout, 292.0F);
                AppHelpers.setHeightDp(adContainer, 285.0F);
                AppHelpers.setHeightDp(root, 295.0F);
                break;
            case 2:
                AppHelpers.setHeightFromResource(layout, context, R.dimen._70sdp);
                AppHelpers.setHeightFromResource(adContainer, context, R.dimen._70sdp);
                AppHelpers.setHeightFromResource(root, context, R.dimen._71sdp);
                break;
            default:
                // Unlike in populateNativeAd, nothing here catches this exception, so it reaches
                // the caller.
                throw new kotlin.NoWhenBranchMatchedException();
        }

    }

    /**
     * A held ad goes straight to innerListener when one is set; with no listener the call does
     * nothing. A new request starts only when no ad is held, the activity is neither finishing nor
     * destroyed, and no request is in flight.
     */
    public static final void preloadInnerAd(
            FragmentActivity activity,
            String adUnitId,
            String placement
    ) {
        NativeAd nativeAd = innerNativeAd;
        if (nativeAd != null) {
            NativeAdListener listener = innerListener;
            if (listener != null) {
                listener.onNativeAdLoaded(nativeAd);
                return;
            }
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The AdLoader and analytics use the application context; the activity goes only to
            // InnerAdListener.
            Context context = activity.getApplicationContext();
            if (context != null) {

                // The state holder is the screen's listener, so it hears the "PREMIUM" answer.
                innerAdState = innerListener;

                // While a request is in flight the method returns silently. The else-branch log
                // runs only if innerNativeAd has been set after the read at the top.
                boolean loading = innerLoading;
                if (!loading) {

                    if (innerNativeAd == null && !loading) {
                        if (!AdsConfig.isPremium) {
                            Log.i("native_ad_log", "PreLoadNative: Inner Native Loading Native Ad with ID: ".concat(adUnitId));
                            innerLoading = true;
                            // Code 25 marks the inner slot's handler.
                            ExceptionThrowers adCallbackHandler = new ExceptionThrowers(25);

                            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                    .build();

                            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                                    .forNativeAd(adCallbackHandler)
                                    .withAdListener(
                                            new InnerAdListener(context, placement, activity)
                                    )
                                    .withNativeAdOptions(nativeAdOptions)
                                    .build();

                            String lowerCase = placement.toLowerCase(Locale.ROOT);
                            String eventName = lowerCase.concat("_native_requested");
                            try {
                                AnalyticsLogger.logEvent(context, eventName);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Throwable e) {
                                Log.e("ExceptionCaught", "Exception", e);
                            }
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adLoader.loadAd(adRequest);
                            return;
                        }

                        // For premium users the PREMIUM refusal goes to innerAdState, which was
                        // just set to innerListener.
                        NativeAdListener adState = innerAdState;
                        if (adState != null) {
                            adState.onNativeAdFailed("PREMIUM");
                            return;
                        }
                    } else {
                        Log.i("native_ad_log", "PreLoadNative: Inner Native ad is already loaded or loading");
                    }
                }
            }
        }
    }

    // Inflate the correct ad view based on the selected display mode
    private static NativeAdView inflateAdView(LayoutInflater inflater, AdDisplayMode displayMode) {
        // Ordinals 0 to 2 match the modes sized by applyAdSizes. Inflating with a null parent
        // drops the layout root's layout_ attributes, so addView gives the ad view default
        // parameters.
        switch (displayMode.ordinal()) {
            case 0:
                return (NativeAdView) inflater.inflate(R.layout.native_7b_design, null);
            case 1:
                return (NativeAdView) inflater.inflate(R.layout.native_6b_design, null);
            case 2:
                return (NativeAdView) inflater.inflate(R.layout.admob_small_without_media_native_3_a, null);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

}
