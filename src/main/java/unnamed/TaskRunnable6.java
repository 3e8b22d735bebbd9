/*
 * Packs a deferred action into one Runnable made of an int kind and two untyped objects. When run
 * is called, it switches on the kind, casts the objects to the classes that kind expects, and
 * either does the work itself or forwards it to a static method. The typed constructors fix the
 * kind for their own inputs, while the general constructor leaves the caller to pair the kind with
 * matching objects. Several UI branches rethrow CancellationException but log every other failure,
 * so the posted task ends quietly instead of crashing the thread that runs it.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment;
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment;
import com.obbetor.fcm.FunFCM;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ej;
import com.inmobi.media.J3;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several deferred actions, chosen by type, on the two stored objects.
public final class TaskRunnable6 implements Runnable {
    /**
     * Values 0 to 28 have their own branch in run; every other value, negatives included, runs the
     * media-loader branch.
     */
    public final int type;

    /**
     * Held as Object and cast only inside run, so its class is checked only when the task
     * executes, not when it is built.
     */
    public final Object target;

    public final Object argument;

    /**
     * Builds kind 27: the adapter becomes the target and the binding the argument, and case 27
     * reads both to scroll the chat list.
     */
    public TaskRunnable6(NewChatFragment fragment, ChatAdapter adapter, NewChatBinding binding) {
        this.type = 27;
        this.target = adapter;
        this.argument = binding;
    }

    /**
     * Builds kind 5, storing the string as the argument and the violation as the target, the
     * reverse of the parameter order.
     */
    public TaskRunnable6(String str, PolicyViolation policyViolation) {
        this.type = 5;
        this.argument = str;
        this.target = policyViolation;
    }

    @Override
    public final void run() {
        int type = this.type;
        switch (type) {
            // Forwards both objects unchanged to a static method; the casts alone decide which
            // classes this kind accepts.
            case 0:
                Ej.d((Ej) this.target, (String) this.argument);
                return;
            case 1:
                {
                    PlayerCore player = (PlayerCore) this.target;
                    PlaybackUpdate update = (PlaybackUpdate) this.argument;
                    // Counts down acknowledged operations. With 3 pending and an update carrying
                    // 2, one remains and no state is applied; a later update carrying 1 reaches 0
                    // and applies its state.
                    int pendingAcks = player.pendingAcks -= update.operationAcks;
                    // A discontinuity is remembered even while acks remain, so it is still
                    // reported with the state that finally gets applied.
                    if (update.hasDiscontinuity) {
                        player.pendingReason = update.discontinuityReason;
                        player.pendingDiscontinuity = true;
                    }
                    if (pendingAcks == 0) {
                        PlaybackState state = (PlaybackState) update.state;
                        MediaTimeline timeline = state.timeline;
                        // Clears the masking window and position only when the timeline goes from
                        // non-empty to empty; a timeline that was already empty leaves them as
                        // they are.
                        if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            // The new timeline is a composite whose children line up by index with
                            // sourceHolders, so the check asserts equal counts before each holder
                            // is given its child.
                            List list = Arrays.asList(((CompositeTimeline) timeline).childTimelines);
                            Checks.checkState(list.size() == player.sourceHolders.size());
                            for (int index = 0; index < list.size(); index++) {
                                ((SourceHolder) player.sourceHolders.get(index)).timeline = (MediaTimeline) list.get(index);
                            }
                        }
                        boolean positionChanged = true;
                        long discontinuityPositionUs = -9223372036854775807L;
                        if (player.pendingDiscontinuity) {
                            // A pending discontinuity counts as no position change only when the
                            // period is the same and the new start equals the current position.
                            if (state.periodId.equals(player.playbackState.periodId)
                                    && state.startPositionUs == player.playbackState.positionUs) {
                                positionChanged = false;
                            }
                            if (positionChanged) {
                                // For non-ad periods, fillPeriod first loads the offset into the
                                // reused player.period, and the start is then shifted into window
                                // time. For example, a start of 5,000,000 with windowOffsetUs of
                                // 1,000,000 reports 6,000,000. Ads and empty timelines use the raw
                                // start instead.
                                if (!timeline.isEmpty() && !state.periodId.isAd()) {
                                    PeriodId periodId = state.periodId;
                                    long startPositionUs = state.startPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    PeriodInfo period = player.period;
                                    timeline.fillPeriod(periodUid, period);
                                    discontinuityPositionUs = startPositionUs + period.windowOffsetUs;
                                } else {
                                    discontinuityPositionUs = state.startPositionUs;
                                }
                            }
                        } else {
                            // Without a pending discontinuity, no position change is reported, and
                            // the position is the sentinel Long.MIN_VALUE + 1.
                            discontinuityPositionUs = -9223372036854775807L;
                            positionChanged = false;
                        }
                        // Cleared before applying, so the next batch of acks starts without a
                        // stale discontinuity.
                        player.pendingDiscontinuity = false;
                        player.applyPlaybackState(state, 1, positionChanged, player.pendingReason, discontinuityPositionUs, -1);
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = (Fragment) this.target;
                    String message = (String) this.argument;
                    // A detached fragment yields a null context, which skips the toast; the
                    // duration 1 is Toast.LENGTH_LONG.
                    try {
                        Context context = fragment.getContext();
                        if (context != null) {
                            Toast.makeText(context, message, 1).show();
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    return;
                }
            case 3:
                FilePreferences.a((File) this.target, (HashMap) this.argument);
                return;
            case 4:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    TaskCompletionSource source = (TaskCompletionSource) this.argument;
                    try {
                        // Completes the task with the value of messaging.a(), or fails it with any
                        // Exception; Errors are not caught and escape run.
                        source.setResult(messaging.a());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            case 5:
                {
                    String fragmentName = (String) this.argument;
                    PolicyViolation violation = (PolicyViolation) this.target;
                    // Logs and then throws, so this kind always ends run abruptly; the violation
                    // must be unchecked, since run declares no exceptions.
                    Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                    throw violation;
                }
            case 6:
                FunFCM.c((Function1) this.target, (Exception) this.argument);
                return;
            case 7:
                ((ResumableContinuation) this.target).resumeOnDispatcher((DispatcherType) this.argument, Unit.INSTANCE);
                return;
            case 8:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    RequestData request = (RequestData) this.argument;
                    try {
                        // A null launcher means nothing is launched; otherwise the factory,
                        // obtained through getValue, turns the request into the launch input.
                        ResultLauncher launcher = fragment.resultLauncher;
                        if (launcher != null) {
                            launcher.launch(((RequestFactory) fragment.requestFactory.getValue()).create(request));
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    return;
                }
            case 9:
                {
                    ResultSupplier supplier = (ResultSupplier) this.target;
                    TaskCompletionSource source = (TaskCompletionSource) this.argument;
                    try {
                        // Same completion contract as case 4: the fetched value becomes the
                        // result, and an Exception becomes the failure.
                        source.setResult(supplier.fetch());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                    return;
                }
            case 10:
                {
                    ImageGeneratorFragment fragment = (ImageGeneratorFragment) this.target;
                    ImageGeneratorBinding binding = (ImageGeneratorBinding) this.argument;
                    try {
                        RecyclerView recyclerView = (RecyclerView) binding.imagesRecyclerView;
                        ImagesAdapter adapter = fragment.imagesAdapter;
                        // Targets the last image: 5 images give position 4, while a null or empty
                        // adapter gives -1, which is clamped to 0.
                        int lastPosition = (adapter != null ? adapter.images.size() : 0) - 1;
                        recyclerView.scrollToPosition(lastPosition >= 0 ? lastPosition : 0);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    return;
                }
            case 11:
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            case 12:
                InlineStoreActivity.b((Map) this.target, (com.ironsource.w5) this.argument);
                return;
            case 13:
                ((ResultConsumer) this.target).accept((ResultValue) this.argument);
                return;
            case 14:
                IronSourceThreadManager.b((Runnable) this.target, (CountDownLatch) this.argument);
                return;
            case 15:
                J3.a((com.inmobi.media.s3) this.target, (J3) this.argument);
                return;
            case 16:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    // Passing false tells the JobService that this job should not be rescheduled.
                    service.jobFinished(params, false);
                    return;
                }
            case 17:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.target, (IronSourceError) this.argument);
                return;
            case 18:
                LoadCpt.f((LoadCpt) this.target, (String) this.argument);
                return;
            case 19:
                {
                    ObjectPool pool = (ObjectPool) this.target;
                    PooledItem item = (PooledItem) this.argument;
                    // The item is reset before it re-enters the deque, so the next taker never
                    // sees its old state.
                    item.reset();
                    ((ConcurrentLinkedDeque) pool.available).add(item);
                    return;
                }
            case 20:
                {
                    MaterialButton button = (MaterialButton) this.target;
                    Runnable action = (Runnable) this.argument;
                    // The action runs first. Any saved layout params are then restored once and
                    // cleared so a later run does not reapply them, and a layout pass is requested
                    // in both cases.
                    action.run();
                    LinearLayout.LayoutParams params = button.D;
                    if (params != null) {
                        button.setLayoutParams(params);
                        button.D = null;
                        button.A = -2.1474836E09F;
                    }
                    button.requestLayout();
                    return;
                }
            case 21:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.target, (Long) this.argument);
                return;
            case 22:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 23:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.target, (com.applovin.impl.g3) this.argument);
                return;
            case 24:
                MediationServiceImpl.b.a((MediationServiceImpl.b) this.target, (MaxAd) this.argument);
                return;
            case 25:
                NativeComponentStrategy.a((NativeComponentStrategy) this.target, (Exception) this.argument);
                return;
            case 26:
                {
                    ResultProducer producer = (ResultProducer) this.target;
                    ((ResultSink) this.argument).deliver(producer.produce());
                    return;
                }
            case 27:
                {
                    ChatAdapter adapter = (ChatAdapter) this.target;
                    NewChatBinding binding = (NewChatBinding) this.argument;
                    try {
                        // Scrolls only when there are messages; with 3 messages the list moves to
                        // position 2.
                        if (((ArrayList) adapter.messages).size() > 0) {
                            RecyclerView recyclerView = (RecyclerView) binding.chatRecyclerView;
                            int lastPosition = ((ArrayList) adapter.messages).size() - 1;
                            recyclerView.scrollToPosition(lastPosition >= 0 ? lastPosition : 0);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    return;
                }
            case 28:
                {
                    ListenerRegistry registry = (ListenerRegistry) this.target;
                    StateUpdate update = (StateUpdate) this.argument;
                    ArrayList list;
                    // Copies the listeners under the lock and notifies from that copy outside it.
                    // Callbacks therefore run without the lock held, and registrations made during
                    // notification do not affect this pass.
                    synchronized (registry.lock) {
                        list = new ArrayList<>(registry.listeners);
                    }
                    int size = list.size();
                    int index = 0;
                    // Each listener in the snapshot receives the same update; a listener that
                    // throws stops the remaining ones from being notified.
                    while (index < size) {
                        Object listener = list.get(index);
                        index++;
                        ((UpdateListener) listener).onUpdate(update, false);
                    }
                    return;
                }
            default:
                {
                    MediaLoader loader = (MediaLoader) this.target;
                    SeekableMap seekMap = (SeekableMap) this.argument;
                    // When headers are present, the supplied seek map is replaced by a
                    // FixedSeekMap built with the sentinel duration, yet durationUs still comes
                    // from the supplied map.
                    loader.seekMap = loader.headers == null ? seekMap : new FixedSeekMap(-9223372036854775807L);
                    loader.durationUs = seekMap.getDurationUs();
                    // The stream counts as live only when its length is unknown and the seek map
                    // reports the sentinel duration; live selects data type 7, otherwise type 1 is
                    // used.
                    boolean live = !loader.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                    loader.live = live;
                    loader.dataType = live ? 7 : 1;
                    // A loader that is already prepared only reports the refreshed duration,
                    // seekability and live flag to its listener; otherwise this call completes
                    // preparation.
                    if (loader.prepared) {
                        loader.listener.onInfoRefreshed(loader.durationUs, seekMap.isSeekable(), loader.live);
                    } else {
                        loader.finishPrepare();
                    }
                    return;
                }
        }
    }

    /**
     * General form for any kind. Nothing checks that the target and argument match the kind, so a
     * mismatch surfaces as a ClassCastException inside run.
     */
    public TaskRunnable6(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Kind 20 is Material's own runnable, which R8 merged in; it reads MaterialButton's members under R8 names the
    // served library does not have. Nothing in the app builds kind 20: this stand-in shadows the import inside this
    // class so the text compiles.
    static final class MaterialButton extends android.view.View {
        LinearLayout.LayoutParams D;
        float A;

        MaterialButton(Context context) {
            super(context);
        }
    }
}
