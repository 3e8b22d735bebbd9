package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Trace;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.appsflyer.share.MediationNetwork;
import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.ads.tachi.CurrencyRate;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.zzi;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.cloudmessaging.zzm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * One callback object behind many library and app interfaces. Methods that switch on tag cast
 * target and argument to different types per branch, so a tag must be paired with the objects its
 * branch expects or the casts throw ClassCastException. Methods without a switch ignore the tag.
 */
public final class TaggedCallback implements
        PageChangeListener,
        ValueHolder,
        SuccessContinuation,
        Continuation,
        ChangeHandler,
        ResultHandler,
        Transformer,
        Forwarder,
        OnCompleteListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        Sink,
        ValueMapper,
        OnPaidEventListener,
        Emitter,
        Action {
    /**
     * Selects the branch in switching methods. A tag with no matching case falls into that
     * method's default branch.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

    /**
     * Arguments are stored in the order tag, target, argument. The four-argument constructor below
     * takes the tag last.
     */
    public TaggedCallback(int i, Object target, Object argument) {
        this.tag = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Wraps the subscriber together with the processor's records and publishes it under the given
     * context. The source must be a Receiver that is also a Publisher.
     */
    @Override
    public void bindSubscriber(Object source, Subscriber subscriber) {
        QueueProcessor processor = (QueueProcessor) this.target;
        TransportContext context = (TransportContext) this.argument;
        Receiver receiver = (Receiver) source;
        Publisher publisher = (Publisher) receiver;
        PlatformExecutor executor = new PlatformExecutor(subscriber, processor.records);
        publisher.publish(context, executor);
    }
 /**
  * Returns events for one request, up to config.limit in total. Events of the requested priority
  * come first, then others fill any space left. Each returned event carries its stored metadata.
  */
 @Override
    public Object apply(Object database) {
        EventStore store = (EventStore) this.target;
        AdRequest2 request = (AdRequest2) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) database;

        StoreConfig config = store.config;

        // Query the events of the requested priority first,
        // then fill up with events of the other priorities.
        final ArrayList<PersistedEvent> results =
                store.queryEvents(db, request, config.limit);

        // then get the others
        for (Priority priority : Priority.values()) {
            // Remaining priorities are visited in their declaration order, so earlier ones get
            // first claim on the space left over.
            if (priority == request.priority) {
                // we already got them
                continue;
            }
            // stop once the limit is reached
            int capacity = config.limit - results.size();
            if (capacity <= 0) {
                break;
            }
            // query the remaining capacity at this priority
            AdRequest2 lowerPrioriyRequest = request.withPriority(priority);
            // Each query asks only for the space still free. With a limit of 100 and 80 events
            // already found, the next priority may add at most 20.
            results.addAll(store.queryEvents(db, lowerPrioriyRequest, capacity));
        }

        // attach the stored metadata to the retrieved events
        Map<Long, Set<MetadataEntry>> metadata = new HashMap<>();
        // Joins the event ids with commas, so ids 4 and 7 give "event_id IN (4,7)".
        StringBuilder metaSelection = new StringBuilder("event_id IN (");
        for (int i = 0; i < results.size(); i++) {
            metaSelection.append(results.get(i).id);
            if (i < results.size() - 1) {
                metaSelection.append(',');
            }
        }
        metaSelection.append(')');

        try (Cursor cursor = db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                metaSelection.toString(),
                null,
                null,
                null,
                null
        )) {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // One event may have several metadata rows. They collect into a single set keyed
                // by event id.
                Set<MetadataEntry> eventMetadata = metadata.get(eventId);

                if (eventMetadata == null) {
                    eventMetadata = new HashSet<>();
                    metadata.put(eventId, eventMetadata);
                }

                eventMetadata.add(new MetadataEntry(
                        cursor.getString(1),
                        cursor.getString(2)
                ));
            }
        }

        // set() replaces entries in place, so the order and size of the result stay the same.
        // Events without metadata keep their original object.
        ListIterator<PersistedEvent> iterator = results.listIterator();

        while (iterator.hasNext()) {
            PersistedEvent next = iterator.next();
            long id = next.id;
            if (!metadata.containsKey(id)) {
                continue;
            }

            FragmentFeedbackBinding eventBuilder = next.event.toBuilder();
            for (MetadataEntry e : metadata.get(id)) {
                eventBuilder.add(e.key, e.value);
            }

            // The rebuilt event keeps its id and request, and only the payload gains the metadata
            // pairs.
            iterator.set(new PersistedEvent(
                    id,
                    next.request,
                    eventBuilder.build()
            ));
        }

        return results;
    }

    /**
     * Runs function0 on the given executor and ties it to the completer. Returns Unit, so callers
     * get no value from the attach step itself.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        Executor executor = (Executor) this.target;
        Function0 function0 = (Function0) this.argument;
        AtomicBoolean pending = new AtomicBoolean(false);
        // The same AtomicBoolean goes to both the cancel listener and the task, so each sees the
        // other's change. The listener is registered before the task is submitted, so it is in
        // place before the task can run.
        completer.addListener(new CancelCallback(pending, 1), DirectExecutor.INSTANCE);
        executor.execute(new CompletableTask(pending, completer, function0, 1));
        return Unit.INSTANCE;
    }

    /**
     * Titles the first two tabs and moves the pager to the selected tab.
     */
    @Override
    public void onPageChanged(TabItemHolder tab, int position) {
        AiFriendsParentFragment fragment = (AiFriendsParentFragment) this.target;
        PagerHolder pagerHolder = (PagerHolder) this.argument;

        // The title stays empty when the fragment has no context or the lookup throws. Positions
        // other than 0 and 1 leave the tab's title untouched.
        String label = "";
        if (position != 0) {
            if (position == 1) {
                Context context = fragment.getContext();
                if (context != null) {
                    try {
                        label = context.getString(R.string.inbox);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable ex) {
                        Log.e("ExceptionCaught", "Exception", ex);
                    }
                }
                tab.setTitle(label);
            }
        } else {
            Context context = fragment.getContext();
            if (context != null) {
                try {
                    label = context.getString(R.string.ai_bots);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }
            }
            tab.setTitle(label);
        }

        ViewPager2 viewPager2 = (ViewPager2) pagerHolder.viewPager;
        int pos = tab.position;
        // The page index comes from tab.position, not from the position argument.
        viewPager2.b(pos, true);
    }

    /**
     * Sends the event to target first, then to argument. If the first sink throws, the second
     * never receives it.
     */
    @Override
    public void forward(Signal event) {

        Sink sinkA = (Sink) this.target;
        Sink sinkB = (Sink) this.argument;
        sinkA.forward(event);
        sinkB.forward(event);
    }

    /**
     * Tag 27 deletes stored events by id. Any other tag records drop counts per backend. Both
     * branches return null.
     */
    @Override
    public Object execute() {
        ActivityMainBinding binding = (ActivityMainBinding) this.target;
        int i = this.tag;
        Object map = this.argument;
        switch (i) {
            case 27: {
                Iterable events = (Iterable) map;
                EventStore store = (EventStore) binding.eventStore;
                // An empty iterable issues no statement at all.
                if (events.iterator().hasNext()) {
                    String idList = EventStore.idList(events);
                    SQLiteDatabase db = store.database();
                    String sql = "DELETE FROM events WHERE _id in " + idList;
                    db.compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // In the default branch the argument maps a backend name to a count. Each entry is
                // recorded separately with the same drop reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) map).entrySet()) {
                    EventStore store = (EventStore) binding.dropStore;
                    int totalEvents = ((Integer) entry.getValue()).intValue();
                    String backendName = (String) entry.getKey();
                    store.recordDrop((long) totalEvents, DropReason.INVALID_PAYLOD, backendName);
                }
                return null;
        }
    }

    /**
     * Tag 9 builds adaptive tracks that carry a pixel limit. Any other tag builds one fixed track
     * per format, carrying a language string. Both return one track per format, in the group's
     * order.
     */
    @Override
    public FrozenList createTrackSelections(int rendererIndex,
      TrackGroup group,
      int[] formatIndices) {

        TrackSelectionConfig adaptiveParams = (TrackSelectionConfig) this.target;
        Object languages = this.argument;
        switch (this.tag) {
            case 9:
                // The argument is an int array indexed by renderer. Each renderer reads only its
                // own entry.
                int maxAvailablePixels = ((int[]) languages)[rendererIndex];
                int maxWidth = adaptiveParams.maxWidth;
                int maxHeight = adaptiveParams.maxHeight;
                boolean orientationMayChange = adaptiveParams.orientationMayChange;
                int maxAvailablePixelsUnderConstraint = Integer.MAX_VALUE;
                // The search runs only when both bounds are set. Otherwise the limit stays
                // Integer.MAX_VALUE and every format passes below.
                if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                        int boundedWidth;
                        int boundedHeight;
                        androidx.media3.common.b format = group.formats[formatIndex];
                        int widthPixels = format.s;
                        int heightPixels = format.t;
                        // Formats with a zero, negative or unknown size play no part in choosing
                        // the limit.
                        if (widthPixels > 0 && heightPixels > 0) {
                            // When orientation may change, the bounds are swapped if the format's
                            // shape differs from theirs. A wide format under tall bounds of
                            // 720x1280 is then checked against 1280x720.
                            if (orientationMayChange) {
                                boolean formatIsWide = widthPixels > heightPixels;
                                boolean isWideNumber = maxWidth > maxHeight;
                                boolean flipLaneWidthAndHeight = formatIsWide != isWideNumber;
                                if (flipLaneWidthAndHeight) {
                                    boundedWidth = maxHeight;
                                    boundedHeight = maxWidth;
                                } else {
                                    boundedWidth = maxWidth;
                                    boundedHeight = maxHeight;
                                }
                            } else {
                                boundedWidth = maxWidth;
                                boundedHeight = maxHeight;
                            }
                            Point maxDimensions;
                            // Scales the bounds to the format's aspect ratio and rounds the other
                            // side up. For 1920x1080 in 1280x720, 1920*720 equals 1080*1280, so
                            // the box is 1280 by ceil(1080*1280/1920) = 720.
                            if (widthPixels * boundedHeight >= heightPixels * boundedWidth) {
                                maxDimensions = new Point(boundedWidth, AudioUtil.ceilDivide(heightPixels * boundedWidth, widthPixels));
                            } else {
                                maxDimensions = new Point(AudioUtil.ceilDivide(widthPixels * boundedHeight, heightPixels), boundedHeight);
                            }
                            int pixelsAfterChangingOrientation = format.s * heightPixels;
                            // A format passes when both sides reach at least 98% of the box,
                            // truncated to int. For a 1280x720 box that means at least 1254 and
                            // 705.
                            boolean withinWidthLimitWithOrientationChange = format.s >= (int) ((float) maxDimensions.x * 0.98f);
                            boolean withinHeightLimitWithOrientationChange = heightPixels >= (int) ((float) maxDimensions.y * 0.98f);
                            boolean isWithinConstraintsWithCurrentOrientation = withinWidthLimitWithOrientationChange && withinHeightLimitWithOrientationChange;
                            int comparedToPreviousLowestPixels = maxAvailablePixelsUnderConstraint;
                            // Keeps the smallest pixel count among the formats that pass. Formats
                            // bigger than that smallest one then fall outside the limit.
                            maxAvailablePixelsUnderConstraint = isWithinConstraintsWithCurrentOrientation && pixelsAfterChangingOrientation < maxAvailablePixelsUnderConstraint ? pixelsAfterChangingOrientation : comparedToPreviousLowestPixels;
                        }
                    }
                }
                ImmutableListBuilder builder = ImmutableList.builder();
                for (int k = 0; k < group.length; k++) {
                    androidx.media3.common.b format = group.formats[k];
                    // -1 marks a format whose size is unknown.
                    int currentPixelCount = format.s != -1 && format.t != -1 ? format.s * format.t : -1;
                    // With no limit found, every format is within it. Once a limit exists, formats
                    // of unknown size are always outside it.
                    boolean isWithinPixelLimit = maxAvailablePixelsUnderConstraint == Integer.MAX_VALUE || currentPixelCount != -1 && currentPixelCount <= maxAvailablePixelsUnderConstraint;
                    AdaptiveTrackA track = new AdaptiveTrackA(rendererIndex, group, k, adaptiveParams, formatIndices[k], maxAvailablePixels, isWithinPixelLimit);
                    builder.add(track);
                }
                return builder.build();
            default:
                String language = (String) languages;
                ImmutableListBuilder b = ImmutableList.builder();
                for (int j = 0; j < group.length; j++) {
                    b.add(new FixedTrack(rendererIndex, group, j, adaptiveParams, formatIndices[j], language));
                }
                return b.build();
        }
    }

    /**
     * Tag 1 traces the delegate's create call. Tag 12 builds an ExecutorProvider from two executor
     * keys. Any other tag builds a ClientInfo value.
     */
    @Override
    public Object create(ExtrasReader extras) {
        int i = this.tag;
        Object obj1 = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                String str = (String) obj2;
                TraceWrapper traceWrapper = (TraceWrapper) obj1;
                try {
                    // endSection sits in finally, so the trace section is closed even when the
                    // delegate throws.
                    Trace.beginSection(str);
                    return traceWrapper.delegate.create(extras);
                } finally {
                    Trace.endSection();
                }
            case 12:
                // The first key's executor goes in as the second constructor argument and the
                // second key's as the third. Swapping the keys swaps the executors.
                ComponentKey firstKey = (ComponentKey) obj2;
                ComponentKey secondKey = (ComponentKey) obj1;
                FirebaseAppManager app = (FirebaseAppManager) extras.get(FirebaseAppManager.class);
                Executor executor = (Executor) extras.getProvider(firstKey);
                return new ExecutorProvider(app, executor, (Executor) extras.getProvider(secondKey));
            default:
                String str2 = (String) obj2;
                Preconditions2 c2 = (Preconditions2) obj1;
                Context context = (Context) extras.get(Context.class);
                // Stays an empty string whenever a value cannot be determined.
                String version = "";
                switch (c2.kind) {
                    case 3: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 4: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 5:
                        // Features are checked in order and the first match wins. A device
                        // reporting none of them keeps the empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default:
                        // A null installer name leaves the value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            break;
                        }
                        break;
                }
                return new ClientInfo(str2, version);
        }
    }

    /**
     * Builds a header from the token's key and stores it in one of the publisher's header slots,
     * chosen by holder.kind.
     */
    @Override
    public void invoke(Object obj) {
        Token token = (Token) this.target;
        Holder holder = (Holder) this.argument;
        Publisher publisher = (Publisher) obj;
        Key2 keyPart = token.key;
        // A token without a key changes nothing.
        if (keyPart == null) {
            return;
        }
        androidx.media3.common.b format = holder.format;
        String formattedKey = publisher.formatter.format(token.source, keyPart);
        HeaderProvider headerProvider = new HeaderProvider(20, format, formattedKey);
        int i = holder.kind;
        // Kinds 0 and 2 set header, 1 sets primaryHeader and 3 sets secondaryHeader. Any other
        // kind builds the provider and then discards it.
        if (i != 0) {
            if (i == 1) {
                publisher.primaryHeader = headerProvider;
                return;
            } else if (i != 2) {
                if (i != 3) {
                    return;
                }
                publisher.secondaryHeader = headerProvider;
                return;
            }
        }
        publisher.header = headerProvider;
    }

    /**
     * Tag 8 ends the animator. Any other tag cancels the task and then runs the callback.
     */
    @Override
    public void onCancel() {
        int i = this.tag;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 8:
                Animator animator = (Animator) obj2;
                androidx.fragment.app.u operation = (androidx.fragment.app.u) obj;
                animator.end();
                if (androidx.fragment.app.p.H(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                return;
            default:
                CancelableTask task = (CancelableTask) obj2;
                DispatchRunnable5 callback = (DispatchRunnable5) obj;
                // The task is cancelled before the callback runs, so the callback sees it already
                // cancelled.
                task.cancel();
                callback.run();
                return;
        }
    }

    /**
     * Tag 11 passes the intent on. Any other tag copies remote config values into static settings
     * and then invokes the listener.
     */
    @Override
    public void onComplete(Task task) {

        Object fetchConfigs = this.argument;
        Object obj = this.target;
        switch (this.tag) {
            case 11:
                IntentHandler receiver2 = (IntentHandler) obj;
                Intent intent2 = (Intent) fetchConfigs;
                // Runs whatever the task's outcome, since the task is never inspected here.
                receiver2.handle(intent2);
                return;
            default:
                MultiTaskFunction listener = (MultiTaskFunction) obj;
                ConfigValues remoteConfig = (ConfigValues) fetchConfigs;
                // On a failed fetch the listener runs at once and every setting keeps its previous
                // value.
                if (!task.isSuccessful()) {
                    listener.invoke();
                    return;
                }
                // A throw from any read in this block skips all the reads after it, while values
                // already assigned stay. The listener is still invoked afterwards.
                try {
                    AppConfig.pageSize = Integer.parseInt(remoteConfig.getString("txtToImageGenerationId"));
                    AppConfig.isFirstRun = remoteConfig.getBoolean("watermarkEnabled");
                    AppConfig.isLoading = remoteConfig.getBoolean("showAiArtTab");
                    int generationId = (int) remoteConfig.getLong("generation_id");
                    ArtResultFragment.Companion.getAiArtBody().setGeneration_id(generationId);
                    AppConfig.primaryColor = remoteConfig.getString("cta_color");
                    AppConfig.timeoutSeconds = (int) remoteConfig.getLong("interstitial_capping");
                    // A negative capping value falls back to 30.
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
                    // Only 0 to 3 are accepted, so a value of 5 or -1 becomes 2.
                    if (layoutMode < 0 || layoutMode >= 4) {
                        AppConfig.layoutMode = 2;
                    }
                    OnboardingFlowHolder.flowFirstRun = remoteConfig.getString("flowFirstRun");
                    OnboardingFlowHolder.flowSecondRun = remoteConfig.getString("flowSecondRunAndOnwards");
                    int minLevel = (int) remoteConfig.getLong("innerPremiumScreenType");
                    AppConfig.minLevel = minLevel;
                    // Only 1 to 6 are accepted, and anything else becomes 1.
                    if (1 > minLevel || minLevel >= 7) {
                        AppConfig.minLevel = 1;
                    }
                    AppConfig.accentColor = remoteConfig.getString("blackPremiumCtaColor");
                    AppConfig.accentColorSecondary = remoteConfig.getString("blackPremiumHeadingColor");
                    // Each threshold read has its own try, so a failed one keeps its previous
                    // value without blocking the rest.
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
                        String currencyRatesJson = remoteConfig.getString("currency_rates_json");
                        // A blank string leaves the previous latestRate in place.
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
                // Reached on every path that completes normally, so the listener runs once per
                // completion.
                listener.invoke();
                return;
        }

            }

    /**
     * Whatever the error, the callback stored in the proxy is invoked so the flow continues.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ConsentHolder consentHolder = (ConsentHolder) this.target;
        ProxyListener consentCallback = (ProxyListener) this.argument;
        consentHolder.consentInformation.canRequestAds();
        String message = String.valueOf(error);
        error.getMessage();
        error.getErrorCode();
        LaunchCoroutineAction callback = (LaunchCoroutineAction) consentCallback.target;
        callback.invoke();
    }

    /**
     * Tags 22 to 25 handle banner, native, interstitial and app open ads. Any other tag handles a
     * rewarded ad. Each branch reports the paid value twice, in two independent try blocks.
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
                    // Values arrive in micros, so 1,500 micros becomes 0.0015 in the ad's
                    // currency.
                    double revenue4 = adValue.getValueMicros() / 1_000_000.0;
                    String currencyCode4 = adValue.getCurrencyCode();

                    Log.i("OnPaidEventListenerTag", "event set BannerAd revenue = " + revenue4 + " || currency = " + currencyCode4);
                    // Reported only when the value is positive and a currency code is present. A
                    // zero value is logged but not forwarded.
                    if (revenue4 > 0 && currencyCode4.length() > 0) {
                        Log.i("OnPaidEventListenerTag", "event set BannerAd");
                        CollectionHelpers.requestAdLoad(activity, revenue4, currencyCode4);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable ex) {
                    Log.e("ExceptionCaught", "Exception", ex);
                }

                // Runs even if the block above threw, so one report failing does not stop the
                // other.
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

            default: {
                RewardedAd rewardedAd = (RewardedAd) adView;
                FragmentActivity activity = (FragmentActivity) inActivity;

                try {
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
 * Continuations by tag: 3 records fetch status, 4 starts a fetch with parameters, 5 handles a
 * realtime connection, 14 and 15 chain registration steps, and any other tag removes a pending ad
 * id.
 */
@Override
    public Object then(Task task) {
        switch (this.tag) {
            case 3:
                ActivityMainBinding binding3 = (ActivityMainBinding) this.target;
                Date date = (Date) this.argument;

                // Status -1 with a timestamp is written on success, 2 on a throttled failure and 1
                // on any other failure.
                if (task.isSuccessful()) {
                    FetchStatusStore store = (FetchStatusStore) binding3.statusStore;
                    // Every write takes the store's lock, so status and time are updated together.
                    synchronized (store.lock) {
                        store.prefs.edit()
                                .putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", date.getTime())
                                .apply();
                    }
                } else {
                    Exception taskException = task.getException();
                    // A failed task without an exception writes nothing.
                    if (taskException != null) {
                        if (taskException instanceof ThrottledException) {
                            FetchStatusStore store = (FetchStatusStore) binding3.statusStore;
                            synchronized (store.lock) {
                                store.prefs.edit()
                                        .putInt("last_fetch_status", 2)
                                        .apply();
                            }
                        } else {
                            FetchStatusStore store = (FetchStatusStore) binding3.statusStore;
                            synchronized (store.lock) {
                                store.prefs.edit()
                                        .putInt("last_fetch_status", 1)
                                        .apply();
                            }
                        }
                    }
                }

                // Returns the task unchanged, so later continuations see the original result.
                return task;

            case 4:
                ActivityMainBinding binding2 = (ActivityMainBinding) this.target;
                HashMap<String, Integer> map = (HashMap<String, Integer>) this.argument;
                // Starts the fetch with 0 as its numeric argument and the map of parameters.
                return binding2.fetchWithParams(task, 0L, map);

            case 5:
                FetchHandler fetchHandler = (FetchHandler) this.target;
                Task<HttpURLConnection> connectionTask = (Task<HttpURLConnection>) this.argument;
                DefaultClock clock = fetchHandler.clock;

                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;

                try {
                    // A failed connection task becomes an IOException, so it takes the same path
                    // as a connection error.
                    if (!connectionTask.isSuccessful()) {
                        IOException failure = new IOException(connectionTask.getException());
                        throw failure;
                    }

                    fetchHandler.connection = connectionTask.getResult();

                    inputStream = fetchHandler.connection.getInputStream();
                    errorStream = fetchHandler.connection.getErrorStream();
                    responseCode = fetchHandler.connection.getResponseCode();

                    // Only a 200 response starts a request on the open connection.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        synchronized (fetchHandler) {
                            fetchHandler.state = 8;
                        }

                        fetchHandler.scheduler.execute(0, FetchStatusStore.DEFAULT_STATUS);

                        (fetchHandler.activeRequest = fetchHandler.buildRequest(fetchHandler.connection)).start();
                    }

                } catch (IOException e) {
                    // In the background the failure is absorbed silently. In the foreground it is
                    // logged and retried below.
                    if (fetchHandler.inBackground) {
                        synchronized (fetchHandler) {
                            fetchHandler.state = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig",
                                "Exception connecting to real-time RC backend. Retrying the connection...",
                                e);
                    }

                } finally {

                    // Streams are closed and connecting is cleared on every path, including after
                    // an exception.
                    fetchHandler.closeStreams(inputStream, errorStream);

                    synchronized (fetchHandler) {
                        fetchHandler.connecting = false;
                    }

                    // retry unless running in the background or the status code is not retryable
                    boolean retryable =
                            !fetchHandler.inBackground
                                    && (responseCode == null || FetchHandler.isRetryableStatus(responseCode));

                    // Retry happens in the foreground when there was no response code or the code
                    // is retryable. The current time is stored first as the last fetch time.
                    if (retryable) {
                        Date now = new Date(System.currentTimeMillis());
                        fetchHandler.setLastFetchTime(now);
                    }

                    // A 200 response also reconnects once the request has started.
                    if (retryable || responseCode == HttpURLConnection.HTTP_OK) {
                        fetchHandler.retryConnection();
                    } else {
                        String errorMsg =
                                String.format(
                                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                        responseCode);

                        // For 403 the message is replaced by the text read from the error stream.
                        if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            errorMsg =
                                    FetchHandler.readErrorMessage(
                                            fetchHandler.connection.getErrorStream());
                        }

                        new FetchException(responseCode, errorMsg, 0);
                        fetchHandler.onFetchError();
                    }

                    // The connection and request are cleared only after they have been used above.
                    fetchHandler.connection = null;
                    fetchHandler.activeRequest = null;
                }

                // Always completes with null, because errors are handled here and not passed down
                // the chain.
                return Tasks.forResult(null);

            case 14:
                RegistrationHelper helper = (RegistrationHelper) this.target;
                ExecutorService executor1 = (ExecutorService) this.argument;

                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    // A failed task without an exception still fails the chain, with a generic
                    // ExecutionException.
                    if (e == null) {
                        e = new ExecutionException(new RuntimeException("Unexpected Error"));
                    }
                    return Tasks.forException(e);
                } else {
                    String senderId = (String) task.getResult();

                    TaskProviderHolder helperProviderHolder =
                            (TaskProviderHolder) helper.provider;

                    // The next step (tag 15) runs on its own single-thread network executor.
                    // Logging then runs on the given executor.
                    return helperProviderHolder
                            .get()
                            .continueWithTask(
                                    Executors.newSingleThreadExecutor(
                                            new NamedThreadFactory("Firebase-Messaging-Network-Io")),
                                    new TaggedCallback(
                                            15,
                                            helper,
                                            senderId))
                            .continueWith(executor1, new ResultLogger(senderId, 6));
                }

            case 15:
                RegistrationHelper helper2 = (RegistrationHelper) this.target;
                String senderId2 = (String) this.argument;

                FirebaseAppManager app =
                        (FirebaseAppManager) helper2.firebaseApp;

                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    if (e == null) {
                        e = new ExecutionException(new RuntimeException("Unexpected Error"));
                    }
                    return Tasks.forException(e);
                } else {
                    InstanceIdResult idResult = (InstanceIdResult) task.getResult();
                    String instanceId = idResult.id;

                    // The app is initialized before its options are read.
                    app.ensureInitialized();
                    FcmAppOptions options = app.options;
                    String projectId = options.projectId;

                    app.ensureInitialized();
                    String senderId3 = options.senderId;

                    String fid = Installations.getFid(app);

                    // The argument order matters: installation id, the options' sender id, project
                    // id, this step's sender id, then the instance id.
                    RegisterRequest request =
                            new RegisterRequest(
                                    fid,
                                    senderId3,
                                    projectId,
                                    senderId2,
                                    instanceId);

                    zzm client = (zzm) helper2.client;

                    TaskApiCall.Builder builder = TaskApiCall.builder();
                    builder.c = new Feature[]{zzi.a};
                    builder.a = new EventSink3(12, client, request);
                    builder.d = 39001;

                    return client.b(0, builder.build());
                }

            default:
                WatchAdRewardListener listener =
                        (WatchAdRewardListener) this.target;
                String adId = (String) this.argument;

                // Removal happens under the listener's lock, the same object that guards
                // pendingTasks.
                synchronized (listener) {
                    Dispatcher busSubscribers = (Dispatcher) listener.pendingTasks;
                    busSubscribers.remove(adId);
                }

                // Passes the task through unchanged.
                return task;
        }
    }

    /**
     * The first parameter is never used, and the tag is the last argument here.
     */
    public TaggedCallback(Object unused, Object target, Object argument, int i) {
        this.tag = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Caches a completed task holding the event and returns another completed task with the same
     * event. The incoming value is ignored.
     */
    @Override
    public Task then(Object ignored) {
        TaskCache taskCache = (TaskCache) this.target;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.argument;
        Void unused = (Void) ignored;

        // The cache is replaced under its own lock.
        synchronized (taskCache) {
            taskCache.cached = Tasks.forResult(analyticsEvent);
        }

        return Tasks.forResult(analyticsEvent);
    }
}
