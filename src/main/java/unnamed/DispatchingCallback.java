/*
 * Lets one class stand in for many unrelated callback interfaces: each instance holds an int kind
 * and three untyped slots, and every interface method casts those slots to the types it needs. For
 * methods that switch on kind, the kind chooses the branch. The slots are final, so an instance's
 * behaviour is fixed once built. The main shared path is event storage: execute() logs the event,
 * builds a kind-12 instance from the scheduler's store and request, runs it through
 * eventStore.inTransaction, and only then schedules work. The other apply branches read stored
 * events back or summarise dropped events. The remaining methods forward billing, consent,
 * remote-config task and completer callbacks to the objects held in the slots.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.obbetor.fcm.FunFCM;
import com.obbetor.iap.billing.model.ErrorType;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * Shared callback implementation; {@code kind} selects which behaviour the callback methods run.
 */
public final class DispatchingCallback implements AcknowledgePurchaseResponseListener, Continuation, GuardedSection, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, CompleterResolver, com.applovin.impl.x4.a, OnSuccessListener, DatabaseFunction, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.w2.a, com.applovin.impl.x4.b {
    /**
     * Fixed at construction. In methods that switch on it, any value without its own case runs the
     * default branch, whose casts throw ClassCastException if the slots hold other types.
     */
    public final int kind;
    /**
     * The slot types depend on kind. The four-argument constructor fills this slot from firstArg.
     */
    public final Object first;
    /**
     * Filled from secondArg in the four-argument constructor.
     */
    public final Object second;
    /**
     * Filled from the first (target) argument in the four-argument constructor, and from the tag
     * or trailing string in the other two.
     */
    public final Object third;

    /**
     * Builds the kind-19 form. Its slot layout (handler, listener, string) matches the casts in
     * a(boolean, Object, Object).
     */
    public DispatchingCallback(com.applovin.impl.r8 postbackHandler, AppLovinPostbackListener appLovinPostbackListener, String extra) {
        this.kind = 19;
        this.first = postbackHandler;
        this.second = appLovinPostbackListener;
        this.third = extra;
    }

    /**
     * The event is cast to String and forwarded with the three slots to a static
     * MediationServiceImpl helper: i for kind 9, a otherwise.
     */
    @Override
    public void a(Object event) {
        switch (kind) {
            case 9: {
                com.applovin.impl.c3 activity = (com.applovin.impl.c3) this.first;
                com.applovin.impl.mediation.ads.a.a listener = (com.applovin.impl.mediation.ads.a.a) this.second;
                MediationServiceImpl.i((MediationServiceImpl) this.third, activity, listener, (String) event);
                break;
            }
            default: {
                com.applovin.impl.mediation.h sdk = (com.applovin.impl.mediation.h) this.first;
                com.applovin.impl.x4 webViewManager = (com.applovin.impl.x4) this.second;
                MediationServiceImpl.a((MediationServiceImpl) this.third, sdk, webViewManager, (String) event);
                break;
            }
        }
    }

    /**
     * Switches on kind. Kind 12 writes one event and returns its row id, kind 13 fills a list from
     * a cursor and returns null, and the default builds a drop and storage summary.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {

            // Stores one event; payloads larger than the blob limit are split into chunks.
            case 12: {
                EventStore eventStore = (EventStore) this.third;
                EventInternal eventInternal = (EventInternal) this.first;
                EncodedPayload encodedPayload = eventInternal.encodedPayload;
                String transportName = eventInternal.transportName;
                AdRequest2 adRequest2 = (AdRequest2) this.second;
                // The input is the database handed in by the caller; execute() creates this
                // kind-12 instance and passes it to eventStore.inTransaction.
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                Integer zero = 0;

                long pageCount =
                        eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The size is page_size times page_count, measured through
                // eventStore.getDatabase() rather than the input handle. For example, 4096-byte
                // pages times 250 pages gives 1,024,000 bytes.
                long databaseSize =
                        eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig storeConfig = eventStore.config;
                Long rowId;
                // At or above the configured limit nothing is inserted: one CACHE_FULL drop is
                // recorded for this transport and -1 is returned as the row id.
                if (databaseSize >= storeConfig.maxStorageSizeInBytes) {
                    eventStore.recordDroppedEvents(1L, DropReason.CACHE_FULL, transportName);
                    rowId = -1L;
                } else {
                    // An existing transport context row is reused. Otherwise a new one is inserted
                    // with next_request_ms 0, the priority's numeric code, and extras as Base64
                    // text only when present.
                    Long storedContextId = EventStore.findTransportContextId(sqLiteDatabase, adRequest2);
                    long contextId;
                    if (storedContextId != null) {
                        contextId = storedContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", adRequest2.backendName);
                        values.put("priority", Integer.valueOf(PriorityCodes.toValue(adRequest2.priority)));
                        values.put("next_request_ms", zero);
                        byte[] extras = adRequest2.extras;
                        if (extras != null) {
                            values.put(
                                    "extras",
                                    Base64.encodeToString(extras, 0));
                        }
                        contextId = sqLiteDatabase.insert("transport_contexts", null, values);
                    }
                    int chunkSize = storeConfig.maxBlobSize;
                    byte[] payload = encodedPayload.bytes;
                    // A payload exactly equal to maxBlobSize still counts as inline; only longer
                    // payloads are chunked.
                    boolean isInline = payload.length <= chunkSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", transportName);
                    values.put("timestamp_ms", Long.valueOf(eventInternal.timestampMs));
                    values.put("uptime_ms", Long.valueOf(eventInternal.uptimeMs));
                    values.put("payload_encoding", encodedPayload.encoding.name);
                    values.put("code", eventInternal.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(isInline));
                    // Non-inline rows store an empty array here, and their bytes go to
                    // event_payloads keyed by the new event row id.
                    values.put("payload", isInline ? payload : new byte[0]);
                    values.put("product_id", eventInternal.productId);
                    values.put("pseudonymous_id", eventInternal.pseudonymousId);
                    values.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear);
                    values.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted);
                    long rowId2 = sqLiteDatabase.insert("events", null, values);
                    if (!isInline) {
                        // The chunk count is the ceiling of length over chunk size. For example,
                        // 2500 bytes with a 1000-byte limit gives 3 chunks with sequence numbers
                        // 1, 2 and 3, covering bytes 0–1000, 1000–2000 and 2000–2500. The last
                        // chunk is cut short by Math.min.
                        int chunkCount = (int) Math.ceil((double) payload.length / chunkSize);
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            byte[] b = Arrays.copyOfRange(
                                    payload,
                                    (sequenceNum - 1) * chunkSize,
                                    Math.min(sequenceNum * chunkSize, payload.length));
                            ContentValues payloadValues = new ContentValues();
                            payloadValues.put("event_id", Long.valueOf(rowId2));
                            payloadValues.put("sequence_num", Integer.valueOf(sequenceNum));
                            payloadValues.put("bytes", b);
                            sqLiteDatabase.insert("event_payloads", null, payloadValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row tied to the event id;
                    // an empty map inserts none.
                    for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator();
                            iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(rowId2));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        sqLiteDatabase.insert("event_metadata", null, metadataValues);
                    }
                    // The events row id is what apply returns for a stored event.
                    rowId = rowId2;
                }
                return rowId;
            }

            // Reads stored events from the cursor, joining chunked payloads.
            case 13: {
                // The result list is filled in place and the branch returns null, so callers read
                // the list they passed in.
                ArrayList adRequests = (ArrayList) this.first;
                AdRequest2 requestObject = (AdRequest2) this.second;
                EventStore eventStore = (EventStore) this.third;
                // The cursor's columns must come in this order: 0 id, 1 transport_name, 2
                // timestamp_ms, 3 uptime_ms, 4 payload_encoding, 5 payload, 6 code, 7 inline, 8
                // product_id, 9 pseudonymous_id, 10 clear experiment blob, 11 encrypted experiment
                // blob.
                Cursor eventCursor = (Cursor) input;

                while (eventCursor.moveToNext()) {

                    long eventId = eventCursor.getLong(0);
                    boolean isInline = eventCursor.getInt(7) != 0;

                    FragmentFeedbackBinding eventBuilder = new FragmentFeedbackBinding();
                    eventBuilder.metadata = new HashMap<>();

                    String transportName = eventCursor.getString(1);
                    // A null transport name stops reading the remaining rows entirely; events
                    // added before it stay in the list.
                    if (transportName == null) {
                        ErrorLogger.reportNull("Null transportName");
                        break;
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.timestampMs = eventCursor.getLong(2);
                    eventBuilder.uptimeMs = eventCursor.getLong(3);

                    if (isInline) {
                        String encoding = eventCursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING, in
                        // both the inline and the chunked path.
                        Encoding encodingobj = encoding == null ? EventStore.DEFAULT_ENCODING : new Encoding(encoding);
                        byte[] b = eventCursor.getBlob(5);
                        eventBuilder.encodedPayload = new EncodedPayload(encodingobj, b);
                    } else {
                        String encoding = eventCursor.getString(4);
                        Encoding encodingobj = encoding == null ? EventStore.DEFAULT_ENCODING : new Encoding(encoding);
                        // Chunks are fetched ordered by sequence_num, so they rejoin in the order
                        // the store step wrote them.
                        Cursor cursor = eventStore.getDatabase().query(
                                "event_payloads",
                                new String[] {"bytes"},
                                "event_id = ?",
                                new String[] {String.valueOf(eventId)},
                                null,
                                null,
                                "sequence_num");
                        byte[] b;
                        try {
                            ArrayList byteArrayList = new ArrayList<>();
                            int length = 0;
                            // Two passes: the first sums the chunk lengths, the second copies each
                            // chunk at its running offset. For example, chunks of 1000, 1000 and
                            // 500 bytes produce a 2500-byte array written at offsets 0, 1000 and
                            // 2000. A non-inline event with no chunk rows yields an empty payload.
                            while (cursor.moveToNext()) {
                                byte[] bytes = cursor.getBlob(0);
                                byteArrayList.add(bytes);
                                length += bytes.length;
                            }

                            b = new byte[length];

                            int indexToWrite = 0;
                            for (int j = 0; j < byteArrayList.size(); j++) {
                                byte[] next = (byte[]) byteArrayList.get(j);
                                System.arraycopy(next, 0, b, indexToWrite, next.length);
                                indexToWrite += next.length;
                            }
                        } finally {
                            // The payload cursor is closed even if reading or copying throws.
                            cursor.close();
                        }
                        eventBuilder.encodedPayload = new EncodedPayload(encodingobj, b);
                    }
                    // Nullable columns are copied only when non-null, so absent values keep the
                    // builder's defaults.
                    if (!eventCursor.isNull(6)) {
                        eventBuilder.code = eventCursor.getInt(6);
                    }
                    if (!eventCursor.isNull(8)) {
                        eventBuilder.productId = eventCursor.getInt(8);
                    }
                    if (!eventCursor.isNull(9)) {
                        eventBuilder.pseudonymousId = eventCursor.getString(9);
                    }
                    if (!eventCursor.isNull(10)) {
                        eventBuilder.experimentIdsClear = eventCursor.getBlob(10);
                    }
                    if (!eventCursor.isNull(11)) {
                        eventBuilder.experimentIdsEncrypted = eventCursor.getBlob(11);
                    }
                    EventInternal event = eventBuilder.build();
                    // Every event read here is paired with the same request object held in the
                    // second slot.
                    adRequests.add(new PersistedEvent(eventId, requestObject, event));
                }

                return null;
            }

            // Groups dropped-event counts by source and builds the response with storage metrics.
            default: {
                EventStore adapter = (EventStore) this.third;
                HashMap map = (HashMap) this.first;
                ChannelHolder shadowRootIntrinsics = (ChannelHolder) this.second;
                // Results are appended to the list held in the holder's tertiary field, and that
                // same list is wrapped into the returned envelope.
                ArrayList analyticsEvents = (ArrayList) shadowRootIntrinsics.tertiary;
                Cursor dropCursor = (Cursor) input;

                while (dropCursor.moveToNext()) {

                    String eventType = dropCursor.getString(0);

                    // Codes 0–6 map to fixed drop reasons. Any other code is logged and kept as
                    // REASON_UNKNOWN, so an unknown code never throws.
                    int eventIndex = dropCursor.getInt(1);
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    if (eventIndex == 0) {
                        // stays REASON_UNKNOWN
                    } else if (eventIndex == 1) {
                        dropReason = DropReason.MESSAGE_TOO_OLD;
                    } else if (eventIndex == 2) {
                        dropReason = DropReason.CACHE_FULL;
                    } else if (eventIndex == 3) {
                        dropReason = DropReason.PAYLOAD_TOO_BIG;
                    } else if (eventIndex == 4) {
                        dropReason = DropReason.MAX_RETRIES_REACHED;
                    } else if (eventIndex == 5) {
                        dropReason = DropReason.INVALID_PAYLOD;
                    } else if (eventIndex == 6) {
                        dropReason = DropReason.SERVER_ERROR;
                    } else {
                        TransportLogger.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", eventIndex);
                    }

                    long eventCount = dropCursor.getLong(2);

                    // The first row for a source creates its list. Later rows for the same source
                    // append further drops, so one source can carry several reasons.
                    if (!map.containsKey(eventType)) {
                        map.put(eventType, new ArrayList<>());
                    }
                    List list = (List) map.get(eventType);
                    list.add(new EventDrop(eventCount, dropReason));
                }

                // Each source becomes one SourceDropMetrics holding an unmodifiable view of its
                // collected drops.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int defaultCount = SourceDropMetrics.defaultCount;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List drops = Collections.unmodifiableList((List) entry.getValue());
                    analyticsEvents.add(new SourceDropMetrics(key, drops));
                }

                long localTimestamp = adapter.clock.getTime();
                // The holder's secondary field takes the header produced inside a transaction from
                // the store clock's current time.
                shadowRootIntrinsics.secondary = (MessageHeader) adapter.inTransaction(new TP301_PreciseTimeProcedure(localTimestamp));

                long pageCount = adapter.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = adapter.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The maximum comes from StoreConfig.DEFAULT, not from the store's own config as
                // in kind 12, so the two can differ.
                long maxSize = StoreConfig.DEFAULT.maxStorageSizeInBytes;
                StorageMetrics storageMetrics = new StorageMetrics(databaseSize, maxSize);
                shadowRootIntrinsics.quaternary = new MessageMeta(storageMetrics);
                shadowRootIntrinsics.primary = (String) adapter.nameProvider.get();
                // The envelope is built from the holder fields set just above, so those
                // assignments must come first.
                return new ResponseEnvelope(
                        (MessageHeader) shadowRootIntrinsics.secondary,
                        Collections.unmodifiableList(analyticsEvents),
                        (MessageMeta) shadowRootIntrinsics.quaternary,
                        (String) shadowRootIntrinsics.primary);
            }
        }
    }

    /**
     * Kind 7 launches a coroutine; every other kind runs the function on an executor.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (kind) {

            // Starts a coroutine in the given context and links it to the completer.
            case 7: {
                CoroutineContext coroutineContext = (CoroutineContext) this.third;
                LaunchMode start = (LaunchMode) this.first;
                Function2 function2 = (Function2) this.second;

                // The parent Job is looked up in the context and handed to a listener that the
                // completer runs inline.
                Job parent = (Job) coroutineContext.get(ByteStringFactory.FIVE);
                completer.addListener(new DispatchRunnable6(parent, 2), InlineExecutor.INSTANCE);

                // The completer travels into the SuspendTask2 passed to startCoroutine; this
                // branch returns whatever startCoroutine returns.
                return CoroutineBuilders.startCoroutine(
                        CoroutineChecks.scopeOf(coroutineContext),
                        null,
                        start,
                        new SuspendTask2(function2, completer, null, 17),
                        1);
            }

            // Runs the function on the executor and returns the tag.
            default: {
                Executor thread = (Executor) this.first;
                String tag = (String) this.third;
                Function0 function0 = (Function0) this.second;
                // The same flag goes to the completer's listener and to the task runnable, so the
                // two share one state across threads.
                AtomicBoolean flag = new AtomicBoolean(false);
                completer.addListener(new FlagRunnable(flag, 0), InlineExecutor.INSTANCE);
                thread.execute(new GuardedTaskRunnable(flag, completer, function0, 0));
                // The tag is returned right after handing the task to the executor, without
                // waiting for it to run.
                return tag;
            }
        }
    }

    /**
     * Logs the event at debug level when that is enabled, stores the event in a transaction, then
     * schedules work for the request. The store step runs first, so the scheduled work comes after
     * the write.
     */
    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.third;
        AdRequest2 adRequest2 = (AdRequest2) this.first;
        EventInternal eventInternal = (EventInternal) this.second;
        EventStore eventStore = scheduler.eventStore;
        Priority priority = adRequest2.priority;
        String eventName = eventInternal.transportName;
        String transport = adRequest2.backendName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + transport);
        }
        // The four-argument constructor puts eventStore in third, eventInternal in first and
        // adRequest2 in second, which matches the casts in the kind-12 apply branch.
        eventStore.inTransaction(new DispatchingCallback(eventStore, eventInternal, adRequest2, 12));
        scheduler.workScheduler.schedule(adRequest2, 1, false);
        return null;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        final String productType = (String) this.third;
        final Purchase purchase = (Purchase) this.first;
        final PurchaseManager purchaseRepository = (PurchaseManager) this.second;

        // Response code 0 is the billing library's OK code. The success log takes the first
        // product via CollectionsKt.first, which throws on an empty product list.
        if (billingResult.getResponseCode() == 0) {

            CommonUtils.logDebug(
                    "Purchase acknowledged"
                            + " ProductType = "
                            + productType
                            + " && Product = "
                            + CollectionsKt.first(purchase.getProducts()));

            // Outside listeners are notified only when BillingCallbacks.listener is set; logging
            // and the retry call run regardless.
            if (BillingCallbacks.listener != null) {
                PlatformExecutor.notifyAcknowledged(
                        LanguageRepository.mapPurchase(
                                purchase));
            }
        } else {
            CommonUtils.logDebug(
                    "Failed to acknowledge purchase: "
                            + billingResult.getDebugMessage()
                            + " (code: "
                            + billingResult.getResponseCode()
                            + ")");

            // On any non-OK code the repository's retry is called with 1 before the error is
            // reported.
            purchaseRepository.retryAcknowledgment(1);

            if (BillingCallbacks.listener != null) {
                PlatformExecutor.notifyError(ErrorType.ACKNOWLEDGE_ERROR);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Forwards the completed task, with both stored function callbacks, to the FunFCM instance
        // in the third slot.
        FunFCM.a((FunFCM) this.third, (Function1) this.first, (Function1) this.second, task);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Passes the stored FormError from the second slot alongside the new formError to the CMP
        // helper.
        com.applovin.impl.privacy.cmp.a.c(
                (com.applovin.impl.privacy.cmp.a) this.third,
                (com.applovin.impl.privacy.cmp.a.a) this.first,
                (FormError) this.second,
                formError);
    }

    /**
     * Kind 6 loads and shows the consent form if required, with a dismiss listener wrapping both
     * stored helpers. Other kinds forward to the CMP helper's b method.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 6: {
                Activity activeActivity = (Activity) this.third;
                ConsentHelper returnListener = (ConsentHelper) this.first;
                ProxyListener proxyListener = (ProxyListener) this.second;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activeActivity, new ConsentDismissListener(returnListener, proxyListener));
                break;
            }
            default:
                com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) this.third, (Activity) this.first, (com.applovin.impl.privacy.cmp.a.a) this.second);
        }
    }

    /**
     * Ignores the value argument and reads the result of the task stored in the first slot
     * instead. A null result publishes nothing.
     */
    @Override
    public void onSuccess(Object value) {
        ChannelHolder holder = (ChannelHolder) this.third;
        Task activeTask = (Task) this.first;
        UpdateSubscriber subscriber = (UpdateSubscriber) this.second;

        try {
            AnalyticsEvent event = (AnalyticsEvent) activeTask.getResult();
            if (event != null) {
                WatchAdRewardListener watchAdRewardListener = (WatchAdRewardListener) holder.secondary;
                RolloutsSnapshot snapshot = watchAdRewardListener.toSnapshot(event);

                Executor propagationHandler = (Executor) holder.tertiary;
                // The snapshot is delivered on the executor held in the holder's tertiary field,
                // not on the calling thread.
                propagationHandler.execute(new NotifyRunnable(subscriber, snapshot, 1));
            }

        } catch (ConfigClientException e) {
            Log.w(
                    "FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                    e);
        }
    }

    @Override
    public Object then(Task task) {
        Task installationIdTask;

        switch (kind) {

            // Ignores the task argument and checks the two stored tasks in order. The first slot,
            // whose result is an InstallationToken, is checked before the second, whose result is
            // the String passed to setRequestParams. The first failure found becomes the failed
            // task's cause.
            case 1: {
                RealtimeConfigClient firebaseConfig = (RealtimeConfigClient) this.third;
                Task iid = (Task) this.first;
                Task currentTask = (Task) this.second;

                if (!iid.isSuccessful()) {

                    installationIdTask = Tasks.forException(
                            new ConfigUpdateException(
                                    "Firebase Installations failed to get"
                                            + " installation auth token for config update listener connection.",
                                    iid.getException()));

                } else if (!currentTask.isSuccessful()) {

                    installationIdTask = Tasks.forException(
                            new ConfigUpdateException(
                                    "Firebase Installations failed to get"
                                            + " installation ID for config update listener connection.",
                                    currentTask.getException()));

                } else {
                    URL url = null;
                    HttpURLConnection httpURLConnection;
                    try {
                        try {
                            // The endpoint name is formatted into the full URL before the
                            // connection is opened.
                            url = new URL(firebaseConfig.formatUrl(firebaseConfig.endpointName));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                        String authToken = ((InstallationToken) iid.getResult()).token;
                        firebaseConfig.setRequestParams(
                                httpURLConnection, (String) currentTask.getResult(), authToken);
                    } catch (IOException e) {
                        // An IOException while opening or configuring the connection becomes a
                        // failed task instead of a thrown exception.
                        return Tasks.forException(
                                new ConfigUpdateException("Failed to open HTTP stream connection", e));
                    }
                    // The configured but not yet connected HttpURLConnection is the task's result.
                    installationIdTask = Tasks.forResult(httpURLConnection);
                }

                return installationIdTask;
            }

            case 2: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.second;

                // Results and exceptions go through trySet, so the first outcome written to the
                // completion source is kept and later ones are ignored.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }

                // Always returns a finished null task, whatever outcome was forwarded.
                return Tasks.forResult(null);
            }

            // Activates the fetched values unless they match the active ones.
            default: {
                ConfigManager eventPropagationManager = (ConfigManager) this.third;
                Task fetchedTask = (Task) this.first;
                Task activeTask = (Task) this.second;
                // Activation needs a successful, non-null fetch. It is skipped, returning FALSE,
                // only when the active values also loaded and carry an equal fetchStamp.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    AnalyticsEvent fetched = (AnalyticsEvent) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        AnalyticsEvent active = (AnalyticsEvent) activeTask.getResult();
                        if (active != null && fetched.fetchStamp.equals(active.fetchStamp)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    // The fetched values are written to the activated store, and the continuation
                    // then runs on the manager's executor.
                    installationIdTask = eventPropagationManager.activatedStore.put(fetched)
                            .continueWith(eventPropagationManager.executor, new ActivationContinuation(eventPropagationManager));
                } else {
                    installationIdTask = Tasks.forResult(Boolean.FALSE);
                }
                return installationIdTask;
            }
        }
    }

    @Override
    public void a(com.applovin.impl.n2 dependencyScanner, com.applovin.impl.v2 result) {
        // Kind 17 forwards to helper p with an sdk and n object; other kinds forward to helper q
        // with a list and sdk object.
        switch (kind) {
            case 17:
                com.applovin.impl.p.a((com.applovin.impl.p) this.third, (com.applovin.impl.sdk.l) this.first, (com.applovin.impl.n) this.second, dependencyScanner, result);
                break;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q) this.third, (List) this.first, (com.applovin.impl.sdk.l) this.second, dependencyScanner, result);
                break;
        }
    }

    /**
     * Used by the kind-19 constructor's instances: the handler, listener and string slots are
     * forwarded with the three call arguments.
     */
    @Override
    public void a(boolean flag, Object firstValue, Object appStartForAdDisplay) {
        com.applovin.impl.r8.b((com.applovin.impl.r8) this.first, (AppLovinPostbackListener) this.second, (String) this.third, flag, (String) firstValue, (String) appStartForAdDisplay);
    }

    /**
     * The argument order differs from the slot names: target goes to third, firstArg to first and
     * secondArg to second.
     */
    public DispatchingCallback(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.third = target;
        this.first = firstArg;
        this.second = secondArg;
    }

    /**
     * Builds the kind-8 form read by attachCompleter's default branch.
     */
    public DispatchingCallback(Executor executor, String tag, Function0 function0) {
        this.kind = 8;
        this.first = executor;
        this.third = tag;
        this.second = function0;
    }
}
