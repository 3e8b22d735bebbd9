package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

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
import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.Ej;
import com.inmobi.media.Kb;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 that dispatches on kind, so each integer picks a callback shape and fixes the
 * runtime type target must have; a mismatched pairing fails with ClassCastException on the first
 * invoke.
 */
public final class CallbackRouter implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * This constructor always yields kind 22; config is accepted but not stored.
     */
    public CallbackRouter(ResultSink target, ConfigHolder config) {
        this.kind = 22;
        this.target = target;
    }

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Copied to a local because kinds 17 and 18 leave the switch and return it, and 18
        // replaces it first.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Guards self-reference so a collection containing itself prints a marker instead
                // of recursing forever in toString.
                return value == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(value);
            case 1:
                ElementWriter elementWriter = (ElementWriter) target;
                BuilderScope builderScope = (BuilderScope) value;
                // getClass() here and in later cases acts only as a null check, throwing
                // NullPointerException before any state is touched.
                builderScope.getClass();
                // Writes under the most recent tag; CollectionsKt.last throws
                // NoSuchElementException if tags is empty.
                elementWriter.write(builderScope, (String) CollectionsKt.last(elementWriter.tags));
                return Unit.INSTANCE;
            case 2:
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;
                Map.Entry entry = (Map.Entry) value;
                ReferenceHolder companion = kotlin.collections.AbstractMap.Companion;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately, so a map holding itself as key, value or
                // both still prints without recursion.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object entryValue = entry.getValue();
                if (entryValue == map) {
                    entryValue = "(this Map)";
                }
                sb.append(entryValue);
                return sb.toString();
            case 3:
                return AdRevenueObserver.a((AdRevenueObserver) target, (Throwable) value);
            case 4:
                // Kinds 4, 5, 6, 10 and 19 share one rule: record the flag, and only when it is
                // false set the companion flag and hide the ad area. A null Boolean throws on
                // unboxing.
                AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) target;
                Boolean friendsAdShown = (Boolean) value;
                aiFriendsParentFragment.adShown = friendsAdShown;
                if (!friendsAdShown.booleanValue()) {
                    aiFriendsParentFragment.pageSelected = true;
                    aiFriendsParentFragment.hideAdLayout();
                }
                return Unit.INSTANCE;
            case 5:
                AiTaskQueryFragment aiTaskQueryFragment = (AiTaskQueryFragment) target;
                Boolean nativeAdLoaded = (Boolean) value;
                aiTaskQueryFragment.nativeAdLoaded = nativeAdLoaded;
                if (!nativeAdLoaded.booleanValue()) {
                    aiTaskQueryFragment.adRequested = true;
                    aiTaskQueryFragment.hideAdContainer();
                }
                return Unit.INSTANCE;
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) target;
                Boolean bannerShown = (Boolean) value;
                aiTaskResultFragment.bannerShown = bannerShown;
                if (!bannerShown.booleanValue()) {
                    aiTaskResultFragment.adInProgress = true;
                    aiTaskResultFragment.hideAdLayout();
                }
                return Unit.INSTANCE;
            case 7:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) target, (AppSetIdInfo) value);
            case 8:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) target, (Throwable) value);
            case 9:
                return CachedFIdDataSource.a((CachedFIdDataSource) target, (Throwable) value);
            case 10:
                ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) target;
                Boolean historyAdLoaded = (Boolean) value;
                chatHistoryFragment.adLoaded = historyAdLoaded;
                if (!historyAdLoaded.booleanValue()) {
                    chatHistoryFragment.adDisplayed = true;
                    chatHistoryFragment.hideAdLayout();
                }
                return Unit.INSTANCE;
            case 11:
                // Target must be an ExpiringOpportunity even though the static helper lives on
                // CleanUpWhenOpportunityExpires.
                return CleanUpWhenOpportunityExpires.a((ExpiringOpportunity) target, (Throwable) value);
            case 12:
                // The exception is only null-checked; any IOException just marks the state as
                // failed.
                IOException exception = (IOException) value;
                ErrorState errorState = (ErrorState) target;
                exception.getClass();
                TimeZone timeZone = TimeZoneHolder.timeZone;
                errorState.failed = true;
                return Unit.INSTANCE;
            case 13:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                AiArtItem model = (AiArtItem) value;
                model.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("prompt", model.prompt);
                bundle.putString("downloadImg", model.url);
                NavigationViewModel navigationViewModel = downloadsFragment.getSharedViewModel();
                NavController navController = navigationViewModel.navController;
                // Navigates only while the downloads screen is on top, so a second tap after
                // navigation starts, or a late callback, does not push the result screen twice.
                if (navController != null) {
                    // backQueue.last() may throw if the back stack is empty rather than returning
                    // null.
                    NavDestination backStackEntry = navController.getCurrentDestination();
                    if (backStackEntry != null) {
                        if (backStackEntry.getId() == com.aski.chatgpt.ai.chatbot.R.id.downloadsFragment) {
                            // The view model is read again instead of reusing navController, so
                            // the navigate call uses whatever controller is current.
                            NavigationViewModel navigationViewModel2 = downloadsFragment.getSharedViewModel();
                            NavController navController2 = navigationViewModel2.navController;
                            if (navController2 != null) {
                                navController2.navigate(com.aski.chatgpt.ai.chatbot.R.id.action_downloadsFragment_to_artResultFragment, bundle, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                return Ej.a((Ej) target, ((Boolean) value).booleanValue());
            case 15:
                StoreCorruption corruption = (StoreCorruption) value;
                corruption.getClass();
                // A corrupt session store is logged and replaced by a fresh session state, so
                // reading continues instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruption);
                return new SessionDataState(((SessionStoreHolder) target).sessionFactory.create(null), null, null);
            case 16:
                NavBackStackEntry2 stackEntry = (NavBackStackEntry2) value;
                stackEntry.getClass();
                return new NavigatorAction(1, (FragmentNavigator) target, stackEntry);
            case 17:
                // Kind 17 is an identity callback that returns target unchanged and ignores value.
                break;
            case 18:
                target = Kb.a((Kb) target, (com.inmobi.media.f3) value);
                break;
            case 19:
                LanguageFragment languageFragment = (LanguageFragment) target;
                Boolean languageAdShown = (Boolean) value;
                languageFragment.adShown = languageAdShown;
                if (!languageAdShown.booleanValue()) {
                    languageFragment.adLoading = true;
                    languageFragment.hideBanner();
                }
                return Unit.INSTANCE;
            case 20:
                return LifecycleEventObserver.a((LifecycleEventObserver) target, (Throwable) value);
            case 21:
                // Unboxing a null Integer throws before map runs.
                return ((IntMapper) target).map((Integer) value);
            case 22:
                // The cause is ignored; the sink always completes with null, whether the call
                // failed or was cancelled.
                Throwable cause = (Throwable) value;
                ((ResultSink) target).complete(null);
                return Unit.INSTANCE;
            case 23:
                ElementsHolder elementsHolder = (ElementsHolder) target;
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) value;
                descriptorBuilder.getClass();
                List annotations = elementsHolder.annotations;
                annotations.getClass();
                descriptorBuilder.annotations = annotations;
                return Unit.INSTANCE;
            case 24:
                int intValue = (Integer) value;
                EnumDescriptorHolder enumDescriptorHolder = (EnumDescriptorHolder) target;
                // Builds "name: serialName" for one element; an index outside names throws
                // ArrayIndexOutOfBoundsException.
                return enumDescriptorHolder.names[intValue] + ": " + enumDescriptorHolder.getElementDescriptor(intValue).serialName();
            case 25:
                PolymorphicDescriptorHolder polymorphicHolder = (PolymorphicDescriptorHolder) target;
                ClassSerialDescriptorBuilder polymorphicBuilder = (ClassSerialDescriptorBuilder) value;
                polymorphicBuilder.getClass();
                ElementVisitor.serializerFor(StringKinds.STRING);
                // The element order is "type" and then "value", which fixes their indices in the
                // descriptor.
                ClassSerialDescriptorBuilder.a(polymorphicBuilder, "type", StringDescriptorHolder.descriptor);
                // For a base class Foo the name is "kotlinx.serialization.Polymorphic<Foo>".
                String str = "kotlinx.serialization.Polymorphic<" + ((ClassRef) polymorphicHolder.baseClass).simpleName() + ">";
                DescriptorNode[] typeParameters = new DescriptorNode[0];
                ClassSerialDescriptorBuilder.a(polymorphicBuilder, "value", SerialDescriptorStub.build(str, DescriptorKinds.CONTEXTUAL, typeParameters));
                List polymorphicAnnotations = polymorphicHolder.annotations;
                polymorphicAnnotations.getClass();
                polymorphicBuilder.annotations = polymorphicAnnotations;
                return Unit.INSTANCE;
            case 26:
                PremiumBlackFragment premiumBlackFragment = (PremiumBlackFragment) target;
                // Kinds 26 to 28 and the default run only on true. They log a trial or plain
                // weekly event, then a shared "premium_buy" event, then move on.
                if (((Boolean) value).booleanValue()) {
                    if (premiumBlackFragment.isPremiumPurchaseEligibleBlack()) {
                        premiumBlackFragment.sendAutoEvent("prem_black_buy_WeeklyTrial");
                    } else {
                        premiumBlackFragment.sendAutoEvent("prem_black_buy_Weekly");
                    }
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
                    // Unlike the other premium kinds, this one skips everything unless the
                    // fragment is attached, has a view and its activity is alive.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && premiumFragment.getView() != null && premiumFragment.isAdded()) {
                        if (premiumFragment.injectionPending) {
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
            default:
                // Any kind above 28, not just 29, falls here and casts target to
                // PremiumZippoFragment.
                PremiumZippoFragment premiumZippoFragment = (PremiumZippoFragment) target;
                if (((Boolean) value).booleanValue()) {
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
        }
        return target;
    }
}
