/*
 * Packs an integer selector and up to four values into one Runnable, so a call that needs them can
 * be passed around and made later. run() switches on the selector and casts each slot to the type
 * its branch expects. Most branches forward the slots to a static helper; the scheduling,
 * traced-block, work-scheduling and user-metadata branches do their work inline. The generic
 * constructor fills the slots in order, and the two typed constructors fix the selector at 8 or 10
 * and put their arguments where those branches read them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFc1bSDK;
import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.sdk_base.referrer.ReferrerProp;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ba;
import com.ironsource.J2;
import com.ironsource.Sc;
import com.ironsource.V0;
import com.ironsource.Va;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// Runs one of several deferred calls, chosen by kind, on up to four stored arguments.
public final class ActionRunnable2 implements Runnable {
    /**
     * Read once per run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * The slots are typed Object, so only the branch picked by kind casts them. A value of the
     * wrong type fails only when run() reaches that cast, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Declared before third, but the constructors assign by name, so declaration order does not
     * change which slot a branch reads.
     */
    public final Object fourth;
    public final Object third;

    /**
     * Fixes kind at 8 and stores the Long in fourth and the listener in third, the layout case 8
     * reads back.
     */
    public ActionRunnable2(MediationServiceImpl mediationServiceImpl, com.applovin.impl.g3 g3Var, Long l, MaxAdListener maxAdListener) {
        this.kind = 8;
        this.first = mediationServiceImpl;
        this.second = g3Var;
        this.fourth = l;
        this.third = maxAdListener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every case returns on its own, so one branch runs per call. Delegating cases pass the
        // slots in the order the target method declares, which differs from slot order in cases 8,
        // 14 and 25.
        switch (kind) {
            case 0:
                Ba.c((Ba) first, (J2) second, (com.ironsource.d3) third, (Long) fourth);
                return;
            case 1:
                EventScheduler scheduler = (EventScheduler) first;
                EventContext eventContext = (EventContext) second;
                String backendName = eventContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) third;
                TransportEvent event = (TransportEvent) fourth;
                // getClass() acts as a null check. A null scheduler throws NullPointerException
                // here, before the try, so it leaves run() instead of reaching the callback.
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's name when run() executes, not when
                    // the runnable is built.
                    DefaultTransportBackend backend = (DefaultTransportBackend) scheduler.backendRegistry.get(backendName);
                    Exception error;
                    // A missing backend is not thrown. The message is logged and passed to the
                    // callback as an IllegalArgumentException, and nothing is dispatched.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        error = new IllegalArgumentException(message);
                        callback.onSchedule(error);
                        return;
                    }
                    // Dispatch goes to the scheduler's executor, so the null reported next means
                    // the event was handed off, not that it was delivered. The decorated event,
                    // not the original, is what gets dispatched.
                    scheduler.executor.execute(new DispatchRunnable(scheduler, eventContext, backend.decorate(event), 3));
                    callback.onSchedule(null);
                    return;
                } catch (Exception scheduleError) {
                    logger.warning("Error scheduling event " + scheduleError.getMessage());
                    callback.onSchedule(scheduleError);
                    return;
                }
            case 2:
                ImageViewUtils.b((String) first, (com.applovin.impl.sdk.l) second, (ImageView) third, (Uri) fourth);
                return;
            case 3:
                InMobiSdk.a((Context) first, (String) second, (JSONObject) third, (SdkInitializationListener) fourth);
                return;
            case 4:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) second, (NativeAdSmashListener) third, (String) fourth);
                return;
            case 5:
                LevelPlayNativeAd.b((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                return;
            case 6:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) first, (Activity) second, (Context) third, (com.applovin.impl.i) fourth);
                return;
            case 7:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
                return;
            case 8:
                // Reads fourth before third, matching where the typed constructor stored the Long
                // and the listener.
                MediationServiceImpl.d((MediationServiceImpl) first, (com.applovin.impl.g3) second, (Long) fourth, (MaxAdListener) third);
                return;
            case 9:
                MintegralMediationAdapter.a((MintegralMediationAdapter) first, (Map) second, (Context) third, (InitializationCompleteCallback) fourth);
                return;
            case 10:
                String str3 = (String) first;
                Function0 function0 = (Function0) second;
                ResultCallback resultCallback = (ResultCallback) third;
                CompletionSignal signal = (CompletionSignal) fourth;
                // Tracing is sampled once, so endSection in finally runs only when beginSection
                // did, even if tracing is switched on or off while the block runs. Both calls
                // happen in this run(), on the same thread, as Android's Trace requires.
                boolean q = TraceUtil.isEnabled();
                try {
                    if (q) {
                        Trace.beginSection(TraceUtil.sectionName(str3));
                    }
                    try {
                        // Both listeners hear the outcome. On success the callback gets the shared
                        // SUCCESS value and the signal completes. Any Throwable, Errors included,
                        // is wrapped for the callback and completes the signal exceptionally.
                        function0.invoke();
                        SuccessResult success = TimelineRepository.SUCCESS;
                        resultCallback.resumeWith(success);
                        signal.complete(success);
                    } catch (Throwable failure) {
                        resultCallback.resumeWith(new FailureResult(failure));
                        signal.completeExceptionally(failure);
                    }
                    Unit unit = Unit.INSTANCE;
                    return;
                } finally {
                    if (q) {
                        Trace.endSection();
                    }
                }
            case 11:
                WorkDatabase workDatabase = (WorkDatabase) first;
                WorkIdentity workIdentity = (WorkIdentity) second;
                List list = (List) third;
                WorkConfiguration configuration = (WorkConfiguration) fourth;
                // Cast to the DAO implementation so its database field can be handed to the
                // blocking query below.
                WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) workDatabase.workSpecDao();
                String workSpecId = workIdentity.workSpecId;
                // The query, keyed by the work spec id, runs synchronously. Only a false result
                // lets the items be tagged and scheduled; a true result makes this branch do
                // nothing.
                if (!(Boolean) DbUtil.performBlocking(workSpecDao.database, true, false, new IndexedFunction(workSpecId, 16))) {
                    // Each item receives the same work spec id as its tag before the whole list
                    // goes to SchedulerHelper.schedule.
                    for (ItemSink tag : (List<ItemSink>) list) {
                        tag.setTag(workIdentity.workSpecId);
                    }
                    SchedulerHelper.schedule(configuration, workDatabase, list);
                }
                return;
            case 12:
                UserMetadata metadata = (UserMetadata) first;
                String str4 = (String) second;
                Map map = (Map) third;
                List list2 = (List) fourth;
                // The user id lives in an AtomicMarkableReference, and only its reference, not its
                // mark, is consulted here.
                MetadataFileStore store = (MetadataFileStore) metadata.metadataStore;
                AtomicMarkableReference userIdRef = (AtomicMarkableReference) metadata.userId;
                // The user-data file for session str4 is written only when a user id is set.
                // Without one this block is skipped, and keys and rollouts are still handled
                // below.
                if ((String) userIdRef.getReference() != null) {
                    String str5 = (String) userIdRef.getReference();
                    File file = store.fileStore.getSessionFile(str4, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        // The id goes into a JSON object under the key userId, whose text is
                        // written with the store's UTF-8 charset and flushed.
                        JSONObject json = new UserIdJson();
                        json.put("userId", str5);
                        String content = json.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFileStore.UTF_8));
                        bufferedWriter.write(content);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        IoUtil.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // An empty map or list causes no write at all for keys or rollouts respectively.
                if (!map.isEmpty()) {
                    store.writeKeys(str4, map, false);
                }
                if (!list2.isEmpty()) {
                    store.writeRollouts(str4, list2);
                }
                return;
            case 13:
                Va.f((Sc) first, (LevelPlayReward) second, (String) third, (V0.a) fourth);
                return;
            case 14:
                com.applovin.impl.privacy.cmp.a cmpManager = (com.applovin.impl.privacy.cmp.a) first;
                FormError formError = (FormError) second;
                // The helper takes the third and fourth slots first, then the manager and form
                // error from the first two.
                com.applovin.impl.privacy.cmp.a.f((com.applovin.impl.m0) third, (com.applovin.impl.privacy.cmp.a.a_2) fourth, cmpManager, formError);
                return;
            case 15:
                // Cases 15 and 16 call two overloads of the same static method. The casts on each
                // line decide at compile time which overload is bound.
                com.vungle.ads.internal.load.c.a((File) first, (com.vungle.ads.internal.load.c) second, (com.vungle.ads.internal.downloader.l) third, (com.vungle.ads.internal.load.i) fourth);
                return;
            case 16:
                com.vungle.ads.internal.load.c.a((com.vungle.ads.internal.downloader.l) first, (com.vungle.ads.internal.load.i) second, (com.vungle.ads.internal.load.c) third, (com.vungle.ads.internal.downloader.c) fourth);
                return;
            case 17:
                AFi1aSDK.g((AFi1aSDK) first, (Context) second, (ReferrerProp) third, (AFc1bSDK) fourth);
                return;
            case 18:
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) first, (File) second, (com.applovin.impl.sdk.d.c) third, (com.applovin.impl.sdk.d.a) fourth);
                return;
            case 19:
                com.applovin.impl.g1.c((com.applovin.impl.g1) first, (AppLovinNativeAdImpl) second, (Activity) third, (Uri) fourth);
                return;
            case 20:
                com.applovin.impl.g1.d((com.applovin.impl.g1) first, (com.applovin.impl.adview.a) second, (Activity) third, (Uri) fourth);
                return;
            case 21:
                com.applovin.impl.mediation.h.o((com.applovin.impl.mediation.h) first, (MaxAdapter.OnCompletionListener) second, (MaxAdapterInitializationParameters) third, (Activity) fourth);
                return;
            case 22:
                com.applovin.impl.mediation.h.g((com.applovin.impl.mediation.h) first, (MaxAdapterResponseParameters) second, (MaxAdFormat) third, (Activity) fourth);
                return;
            case 23:
                com.applovin.impl.i2.a((com.applovin.impl.i2) first, (String) second, (com.applovin.impl.h2) third, (JSONObject) fourth);
                return;
            case 24:
                com.applovin.impl.j.a((com.applovin.impl.j) first, (com.applovin.impl.j.b) second, (String) third, (String) fourth);
                return;
            case 25:
                com.applovin.impl.r2 r2Var = (com.applovin.impl.r2) first;
                ViewGroup group = (ViewGroup) second;
                // The view group from the second slot is passed last.
                com.applovin.impl.r2.c(r2Var, (Activity) third, (AppLovinFullscreenAdViewObserver) fourth, group);
                return;
            case 26:
                com.applovin.impl.s1.e((com.applovin.impl.s1) first, (String) second, (String) third, (Throwable) fourth);
                return;
            case 27:
                com.inmobi.media.ub.a((com.inmobi.media.ub) first, (String) second, (String) third, (String) fourth);
                return;
            case 28:
                com.vungle.ads.internal.v2.a((com.vungle.ads.internal.v2) first, (Context) second, (String) third, (SdkInitCallback) fourth);
                return;
            // Reached by kind 29 and by any value not listed above. A mismatched selector surfaces
            // as a ClassCastException on these casts.
            default:
                com.applovin.impl.x2.q((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
        }
    }

    /**
     * Arguments fill first through fourth in order and i becomes kind. Nothing checks that the
     * values suit branch i until run() casts them.
     */
    public ActionRunnable2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind at 10. The repository argument is not stored. The section name, block, callback
     * and signal fill the four slots in the order case 10 reads them.
     */
    public ActionRunnable2(TimelineRepository timelineRepository, String str, Function0 function0, ResultCallback resultCallback, CompletionSignal signal) {
        this.kind = 10;
        this.first = str;
        this.second = function0;
        this.third = resultCallback;
        this.fourth = signal;
    }
}
