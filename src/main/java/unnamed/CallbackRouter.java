/*
 * Implements a Kotlin one-argument callback whose int kind picks a fixed behavior and whose target
 * is cast to the object that kind acts on, usually a fragment. Kind 0 renders one element of a
 * collection's string form. Kinds 4, 5, 6, 10 and 19 store a Boolean ad result on a fragment and
 * hide the ad view when it is false. Kind 13 opens an art result screen from the downloads screen,
 * kinds 26 to 29 log purchase events and leave the premium screen, and kind 17 returns the target
 * unchanged. Any other kind throws IllegalStateException when invoked, and every handled kind
 * except 0 and 17 returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumBlackFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumZippoFragment;
import com.example.funsolchatgpt.ui.aiArt.DownloadsFragment;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order; kind is not checked
     * here, so an unsupported kind is only noticed on invoke.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Copied to a local because kind 17 leaves the switch and returns it.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Compares by reference, so a collection that contains itself prints "(this
                // Collection)" instead of recursing into its own string form; any other element
                // goes through String.valueOf, giving "null" for null.
                return value == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(value);
            // The value must be a non-null Boolean, since booleanValue is called on it after it is
            // stored. On false the fragment is marked page-selected and the ad layout is hidden;
            // on true only the stored flag changes.
            case 4:
                AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) target;
                Boolean friendsAdShown = (Boolean) value;
                aiFriendsParentFragment.setAdShown(friendsAdShown);
                if (!friendsAdShown.booleanValue()) {
                    aiFriendsParentFragment.setPageSelected(true);
                    aiFriendsParentFragment.hideAdLayout();
                }
                return Unit.INSTANCE;
            // Same pattern as kind 4: on false the fragment is marked as having requested its ad
            // and the container is hidden.
            case 5:
                AiTaskQueryFragment aiTaskQueryFragment = (AiTaskQueryFragment) target;
                Boolean nativeAdLoaded = (Boolean) value;
                aiTaskQueryFragment.setNativeAdLoaded(nativeAdLoaded);
                if (!nativeAdLoaded.booleanValue()) {
                    aiTaskQueryFragment.setAdRequested(true);
                    aiTaskQueryFragment.hideAdContainer();
                }
                return Unit.INSTANCE;
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) target;
                Boolean bannerShown = (Boolean) value;
                aiTaskResultFragment.setBannerShown(bannerShown);
                if (!bannerShown.booleanValue()) {
                    aiTaskResultFragment.setAdInProgress(true);
                    aiTaskResultFragment.hideAdLayout();
                }
                return Unit.INSTANCE;
            case 10:
                ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) target;
                Boolean historyAdLoaded = (Boolean) value;
                chatHistoryFragment.setAdLoaded(historyAdLoaded);
                if (!historyAdLoaded.booleanValue()) {
                    chatHistoryFragment.setAdDisplayed(true);
                    chatHistoryFragment.hideNativeAd();
                }
                return Unit.INSTANCE;
            case 13:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                AiArtItem model = (AiArtItem) value;
                // getClass here only forces a NullPointerException for a null item before any
                // bundle is built.
                model.getClass();
                // The bundle carries the item's prompt under "prompt" and its url under
                // "downloadImg" as navigation arguments.
                Bundle bundle = new Bundle();
                bundle.putString("prompt", model.prompt);
                bundle.putString("downloadImg", model.url);
                NavigationViewModel navigationViewModel = downloadsFragment.getSharedViewModel();
                NavController navController = navigationViewModel.navController;
                // Navigation runs only when a controller exists and its current destination is
                // downloadsFragment; a call that arrives before a controller is set, or after the
                // screen has moved elsewhere, does nothing and still returns Unit.
                if (navController != null) {
                    NavDestination backStackEntry = navController.getCurrentDestination();
                    if (backStackEntry != null) {
                        if (backStackEntry.getId() == com.aski.chatgpt.ai.chatbot.R.id.downloadsFragment) {
                            NavigationViewModel navigationViewModel2 = downloadsFragment.getSharedViewModel();
                            NavController navController2 = navigationViewModel2.navController;
                            if (navController2 != null) {
                                navController2.navigate(com.aski.chatgpt.ai.chatbot.R.id.action_downloadsFragment_to_artResultFragment, bundle, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            // The value is ignored, so this kind always yields the same target object.
            case 17:
                break;
            // Follows the same store-then-hide-on-false steps as kinds 4, 5, 6 and 10.
            case 19:
                LanguageFragment languageFragment = (LanguageFragment) target;
                Boolean languageAdShown = (Boolean) value;
                languageFragment.setAdShown(languageAdShown);
                if (!languageAdShown.booleanValue()) {
                    languageFragment.setAdLoading(true);
                    languageFragment.hideBanner();
                }
                return Unit.INSTANCE;
            case 26:
                PremiumBlackFragment premiumBlackFragment = (PremiumBlackFragment) target;
                // Kinds 26 to 29 run only on true. They log a trial or plain
                // weekly event, then a shared "premium_buy" event, then move on.
                if (((Boolean) value).booleanValue()) {
                    if (premiumBlackFragment.isPremiumPurchaseEligibleBlack()) {
                        premiumBlackFragment.sendAutoEvent("prem_black_buy_WeeklyTrial");
                    } else {
                        premiumBlackFragment.sendAutoEvent("prem_black_buy_Weekly");
                    }
                    // A CancellationException is rethrown so coroutine cancellation is not
                    // swallowed; any other failure while logging "premium_buy" is only written to
                    // the log, and the navigation below still runs.
                    try {
                        Context context = premiumBlackFragment.getContext();
                        if (context != null) {
                            AnalyticsLogger.logEvent(context, "premium_buy");
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    premiumBlackFragment.navigateBack();
                }
                return Unit.INSTANCE;
            case 27:
                PremiumFragment premiumFragment = (PremiumFragment) target;
                if (((Boolean) value).booleanValue()) {
                    Activity activity = premiumFragment.getActivity();
                    // Unlike kinds 26, 28 and 29, this kind also needs a live activity, a created
                    // view and an attached fragment; if any is missing, nothing is logged or
                    // shown, and requireActivity below cannot throw.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && premiumFragment.getView() != null && premiumFragment.isAdded()) {
                        if (AdsConfig.hasWeeklyTrialProduct(premiumFragment.requireActivity())) {
                            premiumFragment.logPremiumEvent("weekly_trial_buy_WeeklyTrial");
                        } else {
                            premiumFragment.logPremiumEvent("weekly_trial_buy_Weekly");
                        }
                        try {
                            Context context2 = premiumFragment.getContext();
                            if (context2 != null) {
                                AnalyticsLogger.logEvent(context2, "premium_buy");
                            }
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (Throwable e2) {
                            Log.e("ExceptionCaught", "Exception", e2);
                        }
                        premiumFragment.showPremiumScreen();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                PremiumWeeklyToggleFragment premiumWeeklyToggleFragment = (PremiumWeeklyToggleFragment) target;
                if (((Boolean) value).booleanValue()) {
                    // The isSubscribed field alone picks the WeeklyTrial or the Weekly event name.
                    if (premiumWeeklyToggleFragment.isSubscribed) {
                        premiumWeeklyToggleFragment.logToggleEvent("weekly_buy_WeeklyTrial");
                    } else {
                        premiumWeeklyToggleFragment.logToggleEvent("weekly_buy_Weekly");
                    }
                    try {
                        Context context3 = premiumWeeklyToggleFragment.getContext();
                        if (context3 != null) {
                            AnalyticsLogger.logEvent(context3, "premium_buy");
                        }
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Throwable e3) {
                        Log.e("ExceptionCaught", "Exception", e3);
                    }
                    premiumWeeklyToggleFragment.navigateToPrevious();
                }
                return Unit.INSTANCE;
            case 29:
                PremiumZippoFragment premiumZippoFragment = (PremiumZippoFragment) target;
                if (((Boolean) value).booleanValue()) {
                    // pendingFlag picks the event name the same way isSubscribed does in kind 28.
                    if (premiumZippoFragment.pendingFlag) {
                        premiumZippoFragment.logScreenEvent("zippo_buy_WeeklyTrial");
                    } else {
                        premiumZippoFragment.logScreenEvent("zippo_buy_Weekly");
                    }
                    try {
                        Context context4 = premiumZippoFragment.getContext();
                        if (context4 != null) {
                            AnalyticsLogger.logEvent(context4, "premium_buy");
                        }
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (Throwable e4) {
                        Log.e("ExceptionCaught", "Exception", e4);
                    }
                    premiumZippoFragment.navigateToNextScreen();
                }
                return Unit.INSTANCE;
            // Unlisted kinds, such as 1 or 30, fail on their first invoke with a message like
            // "CallbackRouter kind 30", not at construction.
            default:
                // The other kinds were library code merged in by R8 that nothing here builds.
                throw new IllegalStateException("CallbackRouter kind " + kind);
        }
        // Reached only from kind 17.
        return target;
    }
}
