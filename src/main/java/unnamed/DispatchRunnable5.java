/*
 * Bundles many unrelated deferred tasks into one Runnable: action picks a branch in run(), and
 * first and second hold that branch's two arguments as plain Objects, cast back to the types the
 * branch expects. The three-argument constructor lets callers choose any code, while the other two
 * fix codes 25 and 1. Branches range from ad SDK callbacks and app-open ad polling to tab
 * restyling, serial execution, future chaining, WorkManager cancellation, provider wiring, App
 * Check token loading and thread setup. The fields are final, so an instance keeps no state of its
 * own between run() calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.GeneratedMessageLite;
import com.inmobi.media.Ai;
import com.inmobi.media.Bi;
import com.ironsource.Ae;
import com.ironsource.Cf;
import com.ironsource.Ef;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.cal.CalCpt;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the branch run() takes; codes 0 to 28 have their own cases and any other value
     * reaches the default branch.
     */
    public final int action;

    /**
     * First argument of the chosen branch, stored untyped and cast back in run(); for code 25 it
     * is the View, for code 1 the ChainedFuture.
     */
    public final Object first;

    /**
     * Second argument, cast the same way; a code paired with objects of the wrong types fails with
     * ClassCastException only when run() executes.
     */
    public final Object second;

    /**
     * The ViewRectHelper argument is not stored: code 25 calls the static ViewRectHelper.apply
     * with the rect and view.
     */
    public DispatchRunnable5(ViewRectHelper viewRectHelper, View view, Rect rect) {
        this.action = 25;
        this.first = view;
        this.second = rect;
    }

    /**
     * The int argument is ignored; the code is always 1, which ties future to workerFuture's
     * outcome.
     */
    public DispatchRunnable5(ChainedFuture future, WorkerFuture workerFuture, int i2) {
        this.action = 1;
        this.first = future;
        this.second = workerFuture;
    }

    /**
     * General form: the caller picks the code, so first and second must match the types that
     * code's branch casts to.
     */
    public DispatchRunnable5(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Token-type code used only by branch 24, starting at 2 so an UNKNOWN_APP_CHECK_TOKEN type
        // keeps that value.
        int type = 2;
        // Tab counter used only by branch 3.
        int index = 0;
        switch (action) {
            case 0:
                Ae.j((com.ironsource.re) this.first, (IronSourceError) this.second);
                return;
            // Copies input's outcome onto future: a cancelled input cancels future without
            // interrupting, otherwise awaitDone waits for input and any failure completes future
            // exceptionally.
            case 1:
                ChainedFuture future = (ChainedFuture) this.first;
                WorkerFuture input = (WorkerFuture) this.second;
                try {
                    if (input.isCancelled()) {
                        future.source = null;
                        future.cancel(false);
                    } else {
                        try {
                            // lets the ExecutionException handler below compile
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            CoroutineChecks.awaitDone(input);
                        } catch (ExecutionException e) {
                            // ExecutionException only wraps the real failure, so its cause is
                            // passed on rather than the wrapper.
                            future.completeExceptionally(e.getCause());
                        } catch (Throwable th) {
                            future.completeExceptionally(th);
                        }
                    }
                } finally {
                    // Runs on every path, including after cancellation or an exceptional
                    // completion above.
                    future.complete(null);
                }
                return;
            case 2:
                ((ChainedFuture) this.first).complete((ChainedResult) this.second);
                return;
            // Replaces every tab's default view with an inflated tab_item layout showing the tab
            // text, styles tab 0 as selected and the rest as unselected, and makes each tab wrap
            // its content with an end margin from the _7sdp dimension.
            case 3:
                DialogBinding dialogBinding = (DialogBinding) this.first;
                AiTaskFragment aiTaskFragment = (AiTaskFragment) this.second;
                TabLayout tabLayout = (TabLayout) dialogBinding.tabLayout;
                int dimensionPixelSize = aiTaskFragment.getResources().getDimensionPixelSize(R.dimen._7sdp);
                int tabCount = tabLayout.getTabCount();
                while (index < tabCount) {
                    TabLayout.Tab tab = tabLayout.getTabAt(index);
                    if (tab != null) {
                        View view = tab.view;
                        // getClass() throws NullPointerException here if the tab has no view,
                        // before any inflation happens.
                        view.getClass();
                        LayoutInflater layoutInflater = aiTaskFragment.getLayoutInflater();
                        // Inflated with no parent and not attached; setCustomView below places it
                        // in the tab.
                        TabViewHolder holder = TabViewHolder.bind(layoutInflater.inflate(R.layout.tab_item, (ViewGroup) null, false));
                        holder.title.setText(tab.getText());
                        tab.setCustomView(holder.root);
                        if (index == 0) {
                            aiTaskFragment.styleTab(tab, R.color.pureWhiteDayNight, R.drawable.tab_selected_bg);
                        } else {
                            aiTaskFragment.styleTab(tab, R.color.pureBlackDayNight, R.drawable.tab_unselected_bg);
                        }
                        // Clears the tab view's own background, padding and minimum width so
                        // spacing comes only from the end margin and the custom view.
                        view.setBackground(null);
                        view.setPadding(0, 0, 0, 0);
                        view.setMinimumWidth(0);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.getClass();
                        // Assumes the tab view's params are MarginLayoutParams; any other type
                        // throws ClassCastException.
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams.setMarginEnd(dimensionPixelSize);
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so each tab is only as wide
                        // as its content.
                        marginLayoutParams.width = -2;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    index++;
                }
                return;
            // Runs one queued task and, through finally, schedules the next even when the task
            // throws, so a failing task does not stall the queue behind it.
            case 4:
                SerialRunner runner = (SerialRunner) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    runner.scheduleNext();
                }
            // Codes 5 to 8 pass the two stored objects straight to static methods of the ad SDK
            // classes named in each cast.
            case 5:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.first, (com.applovin.impl.sdk.ad.b) this.second);
                return;
            case 6:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 7:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.first, (Long) this.second);
                return;
            case 8:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.first, (com.applovin.impl.r2) this.second);
                return;
            // Polls whether the app-open ad can be shown while a black screen covers the app. Each
            // tick during loading adds 50 to adFetchCount; starting from 0 with blackScreenDelay
            // 300, the seventh tick reaches 350 and hides the screen, while earlier ticks repost
            // blackScreenTimeout after 500 ms.
            case 9:
                LegacyAppOpenManager appOpenManager = (LegacyAppOpenManager) this.first;
                AppOpenFullScreenCallback appOpenFullScreenCallback = (AppOpenFullScreenCallback) this.second;
                Log.d("AppOpenManager", appOpenManager.isLoading + " " + appOpenManager.adFetchCount + " " + appOpenManager.isAdAvailable());
                boolean loading = appOpenManager.isLoading;
                int fetchCount = appOpenManager.adFetchCount;
                if (loading) {
                    int updatedCount = fetchCount + 50;
                    appOpenManager.adFetchCount = updatedCount;
                    if (updatedCount > appOpenManager.blackScreenDelay) {
                        appOpenManager.hideBlackScreen();
                    } else {
                        // Removing before posting keeps this runnable from being queued twice on
                        // the main handler.
                        DispatchRunnable5 timeout = appOpenManager.blackScreenTimeout;
                        if (timeout != null) {
                            appOpenManager.getMainHandler().removeCallbacks(timeout);
                        }
                        DispatchRunnable5 nextTimeout = appOpenManager.blackScreenTimeout;
                        if (nextTimeout != null) {
                            appOpenManager.getMainHandler().postDelayed(nextTimeout, 500L);
                        }
                    }
                } else {
                    Log.d("AppOpenManager", loading + " " + fetchCount + " " + appOpenManager.isAdAvailable());
                    // Once loading ends, the ad is skipped and the screen hidden when no ad is
                    // ready or when another dialog, rewarded ad or app-open ad is already showing.
                    if (!appOpenManager.isAdAvailable() || DeleteChatDialogHelper.isShowing || RewardedAdHelper.isShowing || AppOpenManager.isAppOpenAdShowing) {
                        appOpenManager.hideBlackScreen();
                    } else if (appOpenManager.currentActivity != null) {
                        Log.i("AppOpenManager", "show App Open: ");
                        // The callback is attached before show() so it receives the ad's
                        // full-screen events.
                        AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                        if (appOpenAd != null) {
                            appOpenAd.setFullScreenContentCallback(appOpenFullScreenCallback);
                        }
                        Activity activity = appOpenManager.currentActivity;
                        if (activity != null) {
                            AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                            if (appOpenAd2 != null) {
                                appOpenAd2.show(activity);
                            }
                        }
                    } else {
                        // Without a current activity there is nowhere to show the ad, so only the
                        // black screen is hidden.
                        appOpenManager.hideBlackScreen();
                    }
                }
                return;
            // Builds the startup trace message and hands it, with
            // ProcessState.FOREGROUND_BACKGROUND, to appStartTrace.b.c.
            case 10:
                AppStartTrace appStartTrace = (AppStartTrace) this.first;
                GeneratedMessageLite.Builder builder = (StartupTraceBuilder) this.second;
                Timer timer = AppStartTrace.x;
                appStartTrace.b.c((StartupTraceMessage) builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            case 11:
                Session session = (Session) this.first;
                // enter and leave the lock before reporting
                synchronized ((Lock2) this.second) {
                }
                ComponentHolder componentHolder = session.componentHolder;
                int sdkInt = AudioUtil.sdkInt;
                // Reports event 1013 at the event time of the request queue's current period.
                RequestQueue requestQueue = componentHolder.component.requestQueue;
                requestQueue.sendEvent(requestQueue.createEventTime((MediaPeriodKey) requestQueue.periodQueue.current), 1013, new EventAction(6));
                return;
            // Codes 12, 13, 16 and the default branch likewise forward both stored objects to
            // static helpers.
            case 12:
                Bi.a((Function1) this.first, (Ai) this.second);
                return;
            case 13:
                CalCpt.f((CalCpt) this.first, (HashMap) this.second);
                return;
            // Reads the ids returned by WorkSpecQuery(1) and cancels each through workController;
            // an empty result cancels nothing.
            case 14:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                WorkController workController = (WorkController) this.second;
                WorkSpecQueries workSpecQueries = (WorkSpecQueries) workDatabase.workSpecDao();
                workSpecQueries.getClass();
                for (String str : (List<String>) LaunchBuilder.runQuery(workSpecQueries.database, true, false, new WorkSpecQuery(1))) {
                    CoroutineChecks.cancelWorkById(workController, str);
                }
                return;
            // Cancels a single piece of work, converting the UUID to the string id that
            // cancelWorkById takes.
            case 15:
                CoroutineChecks.cancelWorkById((WorkController) this.first, ((UUID) this.second).toString());
                return;
            case 16:
                Cf.b((com.ironsource.dg) this.first, (com.ironsource.environment.thread.a) this.second);
                return;
            // Adds a DispatchObserver of kind 0, holding the back-press handler and the activity,
            // to the activity's lifecycle.
            case 17:
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                BackPressHandler backPressHandler = (BackPressHandler) this.second;
                int activityFlag = ComponentActivity.a;
                componentActivity.getLifecycle().a(new DispatchObserver(0, backPressHandler, componentActivity));
                return;
            // Supplies the provider once. A delegate other than NOT_PROVIDED means provide already
            // ran, so the throwIllegalState path is taken and nothing is replaced.
            case 18:
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                if (deferredProvider.delegate != DeferredProvider.NOT_PROVIDED) {
                    CoroutineErrors.throwIllegalState("provide() can be called only once.");
                    return;
                }
                ProviderCallback pendingCallback;
                // The pending callback is taken and cleared under the lock, together with setting
                // the delegate, and only invoked after the lock is released so its code does not
                // run while holding it.
                synchronized (deferredProvider) {
                    pendingCallback = deferredProvider.callback;
                    deferredProvider.callback = null;
                    deferredProvider.delegate = provider;
                }
                pendingCallback.onProvided(provider);
                return;
            // Adds a provider to the set: before values exists it is queued in pending unresolved;
            // afterwards get() resolves it at once. Both run under the set's lock.
            case 19:
                ProviderSet providerSet = (ProviderSet) this.first;
                ValueProvider provider2 = (ValueProvider) this.second;
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider2);
                        return;
                    }
                    providerSet.values.add(provider2.get());
                }
                return;
            // Pushes the store's currentValue to each observer in list order; an empty list
            // notifies nobody.
            case 20:
                List list = (List) this.first;
                CachedValueStore cachedValueStore = (CachedValueStore) this.second;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ValueObserver) it.next()).onValue(cachedValueStore.currentValue);
                }
                return;
            case 21:
                ((SettingsStore) this.first).set((String) this.second, Boolean.FALSE);
                return;
            // Runs the task on the current thread after setting the factory's priority and, when
            // one is set, its StrictMode policy; a null policy leaves the thread's policy as it
            // was.
            case 22:
                NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.first;
                Runnable runnable2 = (Runnable) this.second;
                android.os.Process.setThreadPriority(namedThreadFactory2.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            // Posts an EventTask of kind 2 with the repository to the renderer's session handler;
            // with no handler the event is not delivered.
            case 23:
                ItemClickCallback itemClickCallback = (ItemClickCallback) this.first;
                TimelineRepository timelineRepository = (TimelineRepository) this.second;
                Session session2 = ((MediaRenderer) itemClickCallback.delegate).eventDispatcher;
                Handler handler = session2.handler;
                if (handler != null) {
                    handler.post(new EventTask(session2, timelineRepository, 2));
                    return;
                }
                return;
            // Loads a stored App Check token from SharedPreferences. Nothing is parsed unless both
            // the type and the token strings are present.
            case 24:
                AppCheckTokenLoader loader = (AppCheckTokenLoader) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                TokenStorage tokenStorage = loader.storage;
                String tag = TokenStorage.logger.tag;
                LazyValue lazyPreferences = tokenStorage.preferences;
                String string = ((SharedPreferences) lazyPreferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String string2 = ((SharedPreferences) lazyPreferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                if (string != null && string2 != null) {
                    try {
                        if (string != null) {
                            // DEFAULT_APP_CHECK_TOKEN sets type 1, UNKNOWN_APP_CHECK_TOKEN keeps
                            // 2, and any other name takes the IllegalArgumentException path caught
                            // below.
                            if (string.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                type = 1;
                            } else if (!string.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                CoroutineErrors.throwIllegalArgument("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(string));
                                type = 0;
                            }
                        } else {
                            ThrowHelper.fail("Name is null");
                            type = 0;
                        }
                        // The index derived from type picks the parser for the stored token
                        // string.
                        int typeIndex = StringUtils.toIndex(type);
                        if (typeIndex == 0) {
                            ByteStringFactory.parseDefaultToken(string2);
                        } else if (typeIndex == 1) {
                            ByteStringFactory.parseUnknownToken(string2);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e2) {
                        Log.e(tag, StringUtils.builderOf("Failed to parse TokenType of stored token  with type [", string, "] with exception: ").append(e2.getMessage()).toString(), null);
                        ((SharedPreferences) lazyPreferences.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // The task is completed with null whether or not a token was found or parsed.
                taskCompletionSource.setResult(null);
                return;
            // Delegates to the static ViewRectHelper.apply, passing rect before view.
            case 25:
                ViewRectHelper.apply((Rect) this.second, (View) this.first);
                return;
            // Runs the effect's a() and then logs completion of the fragment operation, only when
            // androidx.fragment.app.p.H(2) returns true.
            case 26:
                TransitionEffect effect = (TransitionEffect) this.first;
                androidx.fragment.app.u operation = (androidx.fragment.app.u) this.second;
                effect.a();
                if (androidx.fragment.app.p.H(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            // Runs the callable on this thread and stores its result, or any Exception it throws,
            // in the target task; Errors are not caught.
            case 27:
                Callable callable = (Callable) this.first;
                CompletableTask task = (DelayedFutureWrapper) ((MessageCountHolder) this.second).target;
                try {
                    task.set(callable.call());
                } catch (Exception e3) {
                    task.setException(e3);
                }
                return;
            // Opens the FirebasePerfSharedPrefs file once, in mode 0 (Context.MODE_PRIVATE); an
            // existing prefs or a null context leaves it unchanged.
            case 28:
                PreferencesStore preferencesStore = (PreferencesStore) this.first;
                Context context = (Context) this.second;
                if (preferencesStore.prefs == null && context != null) {
                    preferencesStore.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            default:
                Ef.b((WeakReference) this.first, (Function1) this.second);
                return;
        }
    }

    // Kind 17 is the activity library's own back-press setup, which R8 merged in; it reads ComponentActivity's members
    // under R8 names the served library does not have. Nothing in the app builds kind 17: this stand-in shadows the
    // import inside this class so the text compiles.
    static final class ComponentActivity {
        static int a;

        /**
         * Each call returns a new registry whose a() ignores the observer.
         */
        LifecycleRegistry getLifecycle() {
            return new LifecycleRegistry();
        }

        static final class LifecycleRegistry {
            void a(Object observer) {}
        }
    }
}
