/*
 * Routes task-completion, consent-failure, paid-ad-event and task-continuation callbacks through
 * one object, whose tag and two stored references decide what each call does. Task completion
 * either hands an Intent to a handler (tag 11) or, for any other tag, copies remote config values
 * into static AppConfig and OnboardingFlowHolder fields and then runs a Function0 listener. Each
 * paid-ad event converts micro-units to currency units and reports to two sinks,
 * CollectionHelpers.requestAdLoad and IntArrayDecoder.logRevenue, in separate try blocks so a
 * failure in one still lets the other run. The continuation stores a completed task in a TaskCache
 * under its lock and returns another completed task holding the same value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.appsflyer.share.MediationNetwork;
import com.example.funsolchatgpt.ads.tachi.CurrencyRate;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.gson.Gson;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * One callback object behind many library and app interfaces. Methods that switch on tag cast
 * target and argument to different types per branch, so a tag must be paired with the objects its
 * branch expects or the casts throw ClassCastException. Methods without a switch ignore the tag.
 */
// Its roles inside libraries that are not served here (event store, track selection, component
// factories, FCM registration, realtime config) were taken out: nothing in the app builds them.
public final class TaggedCallback implements
        SuccessContinuation,
        OnCompleteListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        OnPaidEventListener {
    /**
     * Chooses the branch in onComplete and onPaidEvent; onConsentInfoUpdateFailure and then never
     * read it.
     */
    public final int tag;
    /**
     * First object, cast to a different type in each branch: a handler, listener, ad, activity,
     * consent holder or task cache.
     */
    public final Object target;
    /**
     * Second object, also cast per branch: an Intent, config source, activity, ad unit id string,
     * proxy listener or config container.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing is checked, so a bad pairing only shows up as a
     * ClassCastException when a callback fires.
     */
    public TaggedCallback(int i, Object target, Object argument) {
        this.tag = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Tag 11 forwards an Intent; every other tag, including tags meant for onPaidEvent, reads
     * remote config into static fields and then runs the listener once.
     */
    @Override
    public void onComplete(Task task) {

        Object fetchConfigs = this.argument;
        Object obj = this.target;
        switch (this.tag) {
            // The task's success is not checked on this path, so the handler receives the Intent
            // whether or not the task succeeded.
            case 11:
                IntentHandler receiver2 = (IntentHandler) obj;
                Intent intent2 = (Intent) fetchConfigs;
                receiver2.handle(intent2);
                return;
            default:
                Function0 listener = (Function0) obj;
                ConfigValues remoteConfig = (ConfigValues) fetchConfigs;
                // On a failed task no static field is touched, so values from an earlier load or
                // the field defaults stay in place before the listener runs.
                if (!task.isSuccessful()) {
                    listener.invoke();
                    return;
                }
                // The outer try stops at the first failing read: fields assigned before it keep
                // their new values, later ones keep their old ones, and the listener at the end
                // still runs.
                try {
                    // Integer.parseInt throws on non-numeric text such as "12a", which skips every
                    // assignment below through the outer catch.
                    AppConfig.pageSize = Integer.parseInt(remoteConfig.getString("txtToImageGenerationId"));
                    AppConfig.isFirstRun = remoteConfig.getBoolean("watermarkEnabled");
                    AppConfig.isLoading = remoteConfig.getBoolean("showAiArtTab");
                    // The cast keeps only the low 32 bits of the long, so 4294967297 becomes 1;
                    // the same holds for every (int) getLong read here.
                    int generationId = (int) remoteConfig.getLong("generation_id");
                    AppConfig.generationId = generationId;
                    AppConfig.primaryColor = remoteConfig.getString("cta_color");
                    AppConfig.timeoutSeconds = (int) remoteConfig.getLong("interstitial_capping");
                    // A negative capping value is replaced by 30; zero and positive values are
                    // kept as they are.
                    if (AppConfig.timeoutSeconds < 0) {
                        AppConfig.timeoutSeconds = 30;
                    }
                    AppConfig.sortOrder = (int) remoteConfig.getLong("task_native_type");
                    AppConfig.viewMode = (int) remoteConfig.getLong("ai_art_native_type");
                    AppConfig.cachedToken = remoteConfig.getString("key_new_1");
                    AppConfig.cachedUserId = remoteConfig.getString("key_new_2");
                    AppConfig.cachedRegion = remoteConfig.getString("key_new_3");
                    AppConfig.cachedLocale = remoteConfig.getString("key_new_4");
                    AppConfig.levelA = (int) remoteConfig.getLong("showLanguageAd");
                    AppConfig.levelB = (int) remoteConfig.getLong("showExitAd");
                    remoteConfig.getLong("languageNativeAdType");
                    AppConfig.adUnitIdA = remoteConfig.getString("splashBannerId");
                    AppConfig.adUnitIdB = remoteConfig.getString("innerBannerId");
                    AppConfig.adUnitIdC = remoteConfig.getString("languageBannerId");
                    AppConfig.adUnitIdD = remoteConfig.getString("exitBannerId");
                    AppConfig.adUnitIdE = remoteConfig.getString("homeBannerId");
                    AppConfig.countA = (int) remoteConfig.getLong("showSplashBanner");
                    AppConfig.countB = (int) remoteConfig.getLong("showImageGeneratorBanner");
                    AppConfig.countD = (int) remoteConfig.getLong("showChatBanner");
                    AppConfig.countC = (int) remoteConfig.getLong("showMainBanner");
                    AppConfig.adUnitIdF = remoteConfig.getString("innerInterstitialAdId");
                    AppConfig.adUnitIdG = remoteConfig.getString("rewardedAdId");
                    AppConfig.adUnitIdH = remoteConfig.getString("splashInterstitialAdId");
                    AppConfig.adUnitIdI = remoteConfig.getString("appOpenAdId");
                    AppConfig.soundEnabled = remoteConfig.getBoolean("innerInterstitialAdOnOff");
                    AppConfig.adsEnabled = remoteConfig.getBoolean("appOpenAdOnOff");
                    AppConfig.maxAttempts = (int) remoteConfig.getLong("appOpenCapping");
                    AppConfig.frequencyA = (int) remoteConfig.getLong("showAiTaskQueryNativeAd");
                    AppConfig.frequencyB = (int) remoteConfig.getLong("showAiTaskResultNativeAd");
                    AppConfig.frequencyC = (int) remoteConfig.getLong("showChatHistoryNativeAd");
                    AppConfig.frequencyD = (int) remoteConfig.getLong("showAiBotsNativeAd");
                    AppConfig.frequencyE = (int) remoteConfig.getLong("showAiBotsInboxNativeAd");
                    AppConfig.showInterstitial = remoteConfig.getBoolean("showNativeBorder");
                    AppConfig.textColorDark = remoteConfig.getString("native_border_color_light");
                    AppConfig.textColorLight = remoteConfig.getString("native_border_color_dark");
                    AppConfig.bannerAdUnitId = remoteConfig.getString("innerNativeAdId");
                    AppConfig.interstitialAdUnitId = remoteConfig.getString("languageNativeAdId");
                    AppConfig.rewardedAdUnitId = remoteConfig.getString("exitNativeAdId");
                    int layoutMode = (int) remoteConfig.getLong("premium_cross_new");
                    AppConfig.layoutMode = layoutMode;
                    // Only 0 to 3 are kept; for example 5 or -1 becomes 2.
                    if (layoutMode < 0 || layoutMode >= 4) {
                        AppConfig.layoutMode = 2;
                    }
                    OnboardingFlowHolder.flowFirstRun = remoteConfig.getString("flowFirstRun");
                    OnboardingFlowHolder.flowSecondRun = remoteConfig.getString("flowSecondRunAndOnwards");
                    int minLevel = (int) remoteConfig.getLong("innerPremiumScreenType");
                    AppConfig.minLevel = minLevel;
                    // Only 1 to 6 are kept; for example 0 or 7 becomes 1.
                    if (1 > minLevel || minLevel >= 7) {
                        AppConfig.minLevel = 1;
                    }
                    AppConfig.accentColor = remoteConfig.getString("blackPremiumCtaColor");
                    AppConfig.accentColorSecondary = remoteConfig.getString("blackPremiumHeadingColor");
                    // From here each read has its own try, so one bad key is logged and the next
                    // key is still read, unlike the reads above. CancellationException is rethrown
                    // so cancellation is not logged away as an ordinary error.
                    try {
                        AppConfig.rateA = remoteConfig.getDouble("currency_threshold");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        AppConfig.retryLimit = (int) remoteConfig.getLong("ad_count_threshold");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        AppConfig.rateB = remoteConfig.getDouble("currencyThreshold1");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        AppConfig.rateC = remoteConfig.getDouble("currencyThreshold2");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        AppConfig.rateD = remoteConfig.getDouble("currencyThreshold3");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        AppConfig.rateE = remoteConfig.getDouble("currencyThreshold4");
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                    try {
                        // A blank value leaves CurrencyRates.latestRate as it was; otherwise Gson
                        // parses it into a CurrencyRate, and malformed JSON is logged by the catch
                        // below without changing the field.
                        String currencyRatesJson = remoteConfig.getString("currency_rates_json");
                        if (!StringsKt.isBlank(currencyRatesJson)) {
                            CurrencyRates currencyRates = CurrencyRates.INSTANCE;
                            CurrencyRates.latestRate = (new Gson()).fromJson(currencyRatesJson, CurrencyRate.class);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                // Reached both after a full read and after the outer catch, so on a successful
                // task the listener runs exactly once even if parsing failed partway.
                listener.invoke();
                return;
        }

            }

    /**
     * Ignores the tag: target must be a ConsentHolder and argument a ProxyListener whose own
     * target is a Function0. That function is invoked, so the flow waiting on consent continues
     * after a failure.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentHolder consentHolder = (ConsentHolder) this.target;
        ProxyListener consentCallback = (ProxyListener) this.argument;
        consentHolder.consentInformation.canRequestAds();
        String message = String.valueOf(error);
        error.getMessage();
        error.getErrorCode();
        Function0 callback = (Function0) consentCallback.target;
        callback.invoke();
    }

    /**
     * The tag names the ad type: 22 banner, 23 native, 24 interstitial, 25 app open, any other
     * value rewarded. The casts at the top of each case sit outside the try blocks, so a wrong
     * pairing throws ClassCastException to the caller.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        Object inActivity = this.argument;
        Object adView = this.target;
        switch (this.tag) {
            case 22: {
                AdView ad = (AdView) adView;
                Activity activity = (Activity) inActivity;

                try {
                    // Micros are divided by one million, so 1,500,000 micros becomes 1.5.
                    double revenue4 = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode4 = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set BannerAd revenue = " + revenue4 + " || currency = " + currencyCode4);
                    // Only revenue above zero with a non-empty currency code is forwarded;
                    // zero-valued events are only logged. A null currency code would throw at
                    // length() and be caught below.
                    if (revenue4 > 0 && currencyCode4.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set BannerAd");
                        CollectionHelpers.requestAdLoad(activity, revenue4, currencyCode4);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }

                // Revenue is computed again so this block does not depend on the first one
                // finishing; it reports the ad type, currency, amount, network label, AdMob
                // mediation constant and the ad's unit id.
                try {
                    double revenue4 = adValue.getValueMicros() / 1_000_000.0;
                    Log.i("Apps_flyer_tag", "2-Banner setOnPaidEventListener " + revenue4);
                    if (revenue4 > 0 && adValue.getCurrencyCode().length() > 0) {
                        String currencyCode4 = adValue.getCurrencyCode();
                        MediationNetwork mediationNetwork = MediationNetwork.GOOGLE_ADMOB;
                        String adUnitId = ad.getAdUnitId();
                        IntArrayDecoder.logRevenue("Banner", currencyCode4, revenue4, "Admob", mediationNetwork, adUnitId);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                break;
            }

            case 23: {
                // Roles are swapped for native ads: target is the Activity and argument the ad
                // unit id string, because no native ad object is stored.
                Activity activity = (Activity) adView;
                String nativeAdUnitId3 = (String) inActivity;
                try {
                    double revenue3 = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode3 = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set NativeAd  revenue = " + revenue3 + " || currency = " + currencyCode3);
                    if (revenue3 > 0 && currencyCode3.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set NativeAd");
                        CollectionHelpers.requestAdLoad(activity, revenue3, currencyCode3);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                try {
                    double revenue3 = adValue.getValueMicros() / 1_000_000.0;
                    if (revenue3 > 0 && adValue.getCurrencyCode().length() > 0) {
                        String currencyCode3 = adValue.getCurrencyCode();
                        MediationNetwork mediationNetwork = MediationNetwork.GOOGLE_ADMOB;
                        // The unit id comes from the stored string rather than from an ad object.
                        String adUnitId1 = nativeAdUnitId3;
                        IntArrayDecoder.logRevenue("Native", currencyCode3, revenue3, "AdMob", mediationNetwork, adUnitId1);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                break;
            }

            case 24: {
                // Target is the loaded interstitial, used later only for its unit id; argument is
                // the Activity passed to requestAdLoad.
                InterstitialAd interstitialAd = (InterstitialAd) adView;
                Activity activity = (Activity) inActivity;
                try {
                    double revenue2 = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode2 = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set InterstitialAd revenue = " + revenue2 + " || currency = " + currencyCode2);
                    if (revenue2 > 0 && currencyCode2.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set InterstitialAd");
                        CollectionHelpers.requestAdLoad(activity, revenue2, currencyCode2);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                try {
                    double revenue2 = adValue.getValueMicros() / 1_000_000.0;
                    if (revenue2 > 0 && adValue.getCurrencyCode().length() > 0) {
                        String currencyCode2 = adValue.getCurrencyCode();
                        MediationNetwork mediationNetwork = MediationNetwork.GOOGLE_ADMOB;
                        String adUnitId = interstitialAd.getAdUnitId();
                        IntArrayDecoder.logRevenue("Interstitial", currencyCode2, revenue2, "AdMob", mediationNetwork, adUnitId);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                break;
            }

            case 25: {
                // Same two-step reporting as the other cases, with the app-open ad supplying the
                // unit id.
                AppOpenAd appOpenAd = (AppOpenAd) adView;
                Activity activity = (Activity) inActivity;

                try {
                    double revenue1 = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode1 = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set AppOpenAd revenue = " + revenue1 + " || currency = " + currencyCode1);

                    if (revenue1 > 0 && currencyCode1.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set AppOpenAd");
                        CollectionHelpers.requestAdLoad(activity, revenue1, currencyCode1);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }

                try {
                    double revenue1 = adValue.getValueMicros() / 1_000_000.0;
                    Log.i("Apps_flyer_tag", "Appopen setOnPaidEventListener " + revenue1);
                    if (revenue1 > 0 && adValue.getCurrencyCode().length() > 0) {
                        String currencyCode1 = adValue.getCurrencyCode();
                        MediationNetwork mediationNetwork = MediationNetwork.GOOGLE_ADMOB;
                        String adUnitId = appOpenAd.getAdUnitId();
                        IntArrayDecoder.logRevenue("AppOpen", currencyCode1, revenue1, "AdMob", mediationNetwork, adUnitId);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                break;
            }

            // Any tag other than 22 to 25 lands here, so the argument must be a FragmentActivity,
            // not just an Activity.
            default: {
                RewardedAd rewardedAd = (RewardedAd) adView;
                FragmentActivity activity = (FragmentActivity) inActivity;

                try {
                    // Same micro-unit conversion as the other cases; 250,000 micros gives 0.25.
                    double value = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set RewardedAd revenue = " + value + " || currency = " + currencyCode);

                    if (value > 0 && currencyCode.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set RewardedAd");
                        CollectionHelpers.requestAdLoad(activity, value, currencyCode);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }

                try {
                    double value = adValue.getValueMicros() / 1_000_000.0;
                    // The same positive-amount and non-empty-currency check guards the second
                    // report, so both sinks receive the same events.
                    if (value > 0 && adValue.getCurrencyCode().length() > 0) {
                        String currencyCode = adValue.getCurrencyCode();
                        MediationNetwork mediationNetwork = MediationNetwork.GOOGLE_ADMOB;
                        String adUnitId = rewardedAd.getAdUnitId();
                        IntArrayDecoder.logRevenue("Rewarded", currencyCode, value, "AdMob", mediationNetwork, adUnitId);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
                break;
            }
        }
    }
    /**
     * Same fields as the other constructor with the tag passed last; the first parameter is not
     * stored.
     */
    public TaggedCallback(Object unused, Object target, Object argument, int i) {
        this.tag = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Target must be a TaskCache and argument a ConfigContainer. The incoming value is cast to
     * Void, so null passes and any other object throws ClassCastException.
     */
    @Override
    public Task then(Object ignored) {
        TaskCache taskCache = (TaskCache) this.target;
        ConfigContainer analyticsEvent = (ConfigContainer) this.argument;
        Void unused = (Void) ignored;

        // Writing under the cache's monitor means code that locks the same object sees either the
        // old task or the new completed one.
        synchronized (taskCache) {
            taskCache.cached = Tasks.forResult(analyticsEvent);
        }

        // Returns a new completed task holding the same container, not the instance just cached,
        // so the next step in the chain sees the container as its result.
        return Tasks.forResult(analyticsEvent);
    }
}
