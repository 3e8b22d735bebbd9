/*
 * Runs one of many deferred actions, chosen by the kind number given with a target object, so one
 * Runnable class can be posted for unrelated work. run() casts the target to the type that kind
 * expects, and a mismatched kind and target fails with ClassCastException. Many kinds only forward
 * to a library method. Others hold their logic inline: delivering a result under a semaphore,
 * refreshing adapter rows, finishing activities, emitting lifecycle events, saving a topic queue,
 * settling a side sheet, detaching a view, checking in-app purchases and persisting marked keys.
 * Every kind outside 0 to 28 goes to W2.a.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.Jj;
import com.inmobi.media.W2;
import com.ironsource.N9;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.mbridge.msdk.config.component.midi.MidiCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.onesignal.NotificationOpenedActivityHMS;
import com.onesignal.common.AndroidUtils;
import com.onesignal.notifications.activities.NotificationOpenedActivityBase;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

import org.json.JSONObject;

public final class DispatchRunnable6 implements Runnable {

    /**
     * Selects the branch in run() and is fixed at construction.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; it is cast on each run, and kind 2 accepts null.
     */
    public final Object target;

    public DispatchRunnable6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 0, 1, 7 to 13, 19, 22, 24, 27 and the default only hand the target to a
            // library static method, so their behaviour lives in those libraries.
            case 0:
                Jj.a((Jj) obj);
                return;
            case 1:
                LevelPlayNativeAd.c((LevelPlayNativeAd) obj);
                return;
            case 2:
                Job job = (Job) obj;
                // A null job is ignored; cancel(null) cancels the job with its default cause.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            case 3:
                StreamUtils.closeQuietly((ByteArrayInputStream) obj);
                return;
            case 4:
                CallbackDispatcher dispatcher = (CallbackDispatcher) obj;
                Semaphore block = dispatcher.lock;
                ResultCallback callback = dispatcher.callback;
                // Nothing happens when no callback is set. Otherwise the source value is read and
                // delivered while a permit is held, so deliveries sharing this semaphore do not
                // overlap.
                if (callback != null) {
                    boolean acquired = false;
                    try {
                        // If the wait is interrupted the result is dropped, and because acquired
                        // stays false no permit is released.
                        block.acquire();
                        acquired = true;
                        callback.onResult(dispatcher.source.value());
                    } catch (InterruptedException ignored) {
                    } finally {
                        if (acquired) {
                            block.release();
                        }
                    }
                }
                return;
            case 5:
                ((DeferredAction) obj).perform();
                return;
            case 6:
                MaterialButton materialButton = (MaterialButton) obj;
                int[] buttonStates = MaterialButton.O;
                materialButton.r();
                return;
            case 7:
                MaxAdPlacer.c((MaxAdPlacer) obj);
                return;
            case 8:
                MaxNativeAdView.c((MaxNativeAdView) obj);
                return;
            case 9:
                MessagingServiceImpl.d((CommunicatorMessageImpl) obj);
                return;
            case 10:
                MidiCpt.i((MidiCpt) obj);
                return;
            case 11:
                MoreOfferContainerView.b((MoreOfferContainerView) obj);
                return;
            case 12:
                N9.d((InitListener) obj);
                return;
            case 13:
                NativeComponentStrategy.b((NativeComponentStrategy) obj);
                return;
            case 14:
                TaskAdapter adapter = (TaskAdapter) obj;
                try {
                    // The size is read once before the loop; an error at any single position is
                    // logged and the loop moves on to the next one.
                    int size = adapter.items.size();
                    for (int i2 = 0; i2 < size; i2 = i2 + 1) {
                        try {
                            // Only rows of view type 1 are redrawn: with five items where
                            // positions 1 and 3 report type 1, notifyItemChanged runs for just
                            // those two.
                            if (adapter.getItemViewType(i2) == 1) {
                                adapter.notifyItemChanged(i2);
                            }
                        } catch (CancellationException cancellationException) {
                            // Both handlers rethrow CancellationException so coroutine
                            // cancellation is not swallowed with ordinary errors.
                            throw cancellationException;
                        } catch (Throwable th) {
                            Log.e("ExceptionCaught", "Exception", th);
                        }
                    }
                    return;
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Throwable th) {
                    Log.e("ExceptionCaught", "Exception", th);
                    return;
                }
            case 15:
                NotificationOpenedActivityBase notificationOpenedActivityBase = (NotificationOpenedActivityBase) obj;
                // The getClass() calls act as null checks, throwing NullPointerException before
                // finish can be reached.
                AndroidUtils.a_4.getClass();
                notificationOpenedActivityBase.getClass();
                // finish() runs only while the activity is neither destroyed nor already
                // finishing, so a run after teardown does nothing.
                if (!notificationOpenedActivityBase.isDestroyed() && !notificationOpenedActivityBase.isFinishing()) {
                    notificationOpenedActivityBase.finish();
                }
                return;
            case 16:
                NotificationOpenedActivityHMS notificationOpenedActivityHMS = (NotificationOpenedActivityHMS) obj;
                AndroidUtils.a_4.getClass();
                notificationOpenedActivityHMS.getClass();
                // The same guard as kind 15, applied to the HMS activity.
                if (!notificationOpenedActivityHMS.isDestroyed() && !notificationOpenedActivityHMS.isFinishing()) {
                    notificationOpenedActivityHMS.finish();
                }
                return;
            case 17:
                AppLifecycleTracker lifecycleTracker = (AppLifecycleTracker) obj;
                LifecycleEventSink registry = lifecycleTracker.registry;
                // With no resumed activities ON_PAUSE is sent and pauseSent is recorded. ON_STOP
                // follows only if no activity is started and a pause has been sent. For example,
                // resumedCount 0 and startedCount 0 send ON_PAUSE and then ON_STOP, while
                // resumedCount 0 and startedCount 1 send only ON_PAUSE.
                if (lifecycleTracker.resumedCount == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleTracker.startedCount == 0 && lifecycleTracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopSent = true;
                    return;
                }
                return;
            case 18:
                RadialLayout radialLayout = (RadialLayout) obj;
                radialLayout.setupViews();
                return;
            case 19:
                SdkProperties.e((InitializationListener) obj);
                return;
            case 20:
                AdLoader2 adLoader2 = (AdLoader2) obj;
                // Locking on the queue keeps it from changing while it is joined. A comma follows
                // every entry, so entries a and b are saved as "a,b," and an empty queue as an
                // empty string; apply() does not wait for the disk write.
                synchronized ((ArrayDeque) adLoader2.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) adLoader2.preferences).edit();
                    StringBuilder sb = new StringBuilder();
                    ArrayDeque<String> arrayDeque = (ArrayDeque<String>) adLoader2.queue;
                    for (String str : arrayDeque) {
                        sb.append(str);
                        sb.append(",");
                    }
                    edit.putString("topic_operation_queue", sb.toString()).apply();
                }
                return;
            case 21:
                SettleTask settleTask = (SettleTask) obj;
                // posted is cleared before anything else, marking this task as no longer pending.
                settleTask.posted = false;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = sheetBehavior.i;
                // While the drag helper still reports settling, settle is called again with the
                // same target. Once it stops, w(targetState) runs only if the sheet's h field
                // equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.settle(settleTask.targetState);
                    return;
                } else {
                    if (sheetBehavior.h == 2) {
                        sheetBehavior.w(settleTask.targetState);
                        return;
                    }
                    return;
                }
            case 22:
                StyleCpt.g((StyleCpt) obj);
                return;
            case 23:
                // The view is removed only when its parent is a ViewGroup; a view without a parent
                // fails the instanceof test and is left alone.
                View nameplateView = ((DetachableView) obj).view;
                ViewParent parent = nameplateView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(nameplateView);
                }
                return;
            case 24:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) obj);
                return;
            case 25:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                int[][] boxStates = TextInputLayout.D0;
                textInputLayout.e.requestLayout();
                return;
            case 26:
                PurchaseTracker purchaseTracker = (PurchaseTracker) obj;
                PurchaseTracker.Companion companion = PurchaseTracker.companion;
                // checking is true for the whole query and reset afterwards, whether it succeeded
                // or threw, because the catch takes every Throwable.
                purchaseTracker.checking = true;
                try {
                    // The reflective getPurchases method is looked up once, made accessible and
                    // cached on the tracker for later runs.
                    if (purchaseTracker.getPurchasesMethod == null) {
                        PurchaseTracker.companion.getClass();
                        Method method = PurchaseTracker.Companion.findGetPurchasesMethod(PurchaseTracker.billingServiceClass);
                        purchaseTracker.getPurchasesMethod = method;
                        method.getClass();
                        method.setAccessible(true);
                    }
                    Method getPurchases = purchaseTracker.getPurchasesMethod;
                    getPurchases.getClass();
                    Object obj2 = purchaseTracker.billingService;
                    Context context = ((com.onesignal.core.internal.application.impl.a) purchaseTracker.applicationService).e;
                    context.getClass();
                    Object invoke = getPurchases.invoke(obj2, 3, context.getPackageName(), "inapp", null);
                    // A null result makes this getClass() throw, and the catch below prints it.
                    invoke.getClass();
                    Bundle bundle = (Bundle) invoke;
                    // Only response code 0 is processed; any other code leaves tokens and
                    // preferences untouched.
                    if (bundle.getInt("RESPONSE_CODE") == 0) {
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                        ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                        stringArrayList2.getClass();
                        int size2 = stringArrayList2.size();
                        // The data and item lists are read by the same index, so the item list
                        // must be at least as long as the data list. Each data entry is parsed as
                        // JSON to get its purchaseToken.
                        for (int i3 = 0; i3 < size2; i3++) {
                            String purchaseData = stringArrayList2.get(i3);
                            stringArrayList.getClass();
                            String sku = stringArrayList.get(i3);
                            JSONObject purchase = new JSONObject(purchaseData);
                            String purchaseToken = purchase.getString("purchaseToken");
                            // A token is kept only if the tracker does not hold it and this batch
                            // does not already have it. For example, tokens A, B, B with A already
                            // held keep only B and its SKU.
                            if (!purchaseTracker.purchaseTokens.contains(purchaseToken) && !arrayList2.contains(purchaseToken)) {
                                arrayList2.add(purchaseToken);
                                arrayList.add(sku);
                            }
                        }
                        // New purchases are sent as parallel SKU and token lists. Only when the
                        // store returned no purchases at all is hasExistingPurchases cleared and
                        // false saved, so a list of already known purchases changes nothing.
                        if (arrayList.size() > 0) {
                            purchaseTracker.sendPurchases(arrayList, arrayList2);
                        } else if (stringArrayList2.size() == 0) {
                            purchaseTracker.hasExistingPurchases = false;
                            PreferenceStoreImpl property = (PreferenceStoreImpl) purchaseTracker.preferences;
                            property.getClass();
                            Boolean valueOf = Boolean.FALSE;
                            property.saveBool("GTPlayerPurchases", "ExistingPurchases", valueOf);
                        }
                    }
                } catch (Throwable th2) {
                    // Any failure, including reflection, JSON or cast errors, is printed, and the
                    // run then ends normally.
                    th2.printStackTrace();
                }
                purchaseTracker.checking = false;
                return;
            case 27:
                UnityAdsImplementation.a((InternalLoadListener) obj);
                return;
            case 28:
                KeysPersister persister = (KeysPersister) obj;
                ((AtomicReference) persister.pendingWrite).set(null);
                Map map3 = null;
                synchronized (persister) {
                    // Only a marked key map is copied. The copy is taken under the map's own lock,
                    // and the mark is cleared under the persister's lock while the same map is
                    // kept. An unmarked map leaves map3 null, so nothing is written.
                    if (((AtomicMarkableReference) persister.keysRef).isMarked()) {
                        KeyValueMap keys = (KeyValueMap) ((AtomicMarkableReference) persister.keysRef).getReference();
                        synchronized (keys) {
                            map3 = Collections.unmodifiableMap(new HashMap(keys.entries));
                        }
                        AtomicMarkableReference keysRef = (AtomicMarkableReference) persister.keysRef;
                        keysRef.set((KeyValueMap) keysRef.getReference(), false);
                    }
                }
                // The write happens outside the persister lock and uses the unmodifiable snapshot,
                // the holder's key and the internal field.
                if (map3 != null) {
                    PairHolder holder = (PairHolder) persister.holder;
                    ((ListenerHub) holder.target).writeKeys((String) holder.key, map3, persister.internal);
                    return;
                }
                return;
            default:
                W2.a((W2) obj);
                return;
        }
    }

    // Kinds 6, 21 and 25 are Material's own runnables, which R8 merged in; they read those classes' members under R8
    // names the served library does not have. Nothing in the app builds those kinds: these stand-ins shadow the
    // imports inside this class so the text compiles.
    static final class MaterialButton {
        static int[] O;

        void r() {}
    }

    static final class SideSheetBehavior {
        DragHelper i;
        int h;

        void w(int state) {}
    }

    static final class TextInputLayout {
        static int[][] D0;
        View e;
    }

    // Lifecycle.Event's constants under LifecycleEvent, the name kind 17 reads them by (Kotlin's typealias of that
    // name is not visible to Java).
    static final class LifecycleEvent {
        static final androidx.lifecycle.Lifecycle.Event ON_PAUSE = androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
        static final androidx.lifecycle.Lifecycle.Event ON_STOP = androidx.lifecycle.Lifecycle.Event.ON_STOP;
    }
}
