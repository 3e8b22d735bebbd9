package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiBotInbox.NewAiBotInboxFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiFriends.aiFriendParent.AiFriendsParentFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.protobuf.Internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serving many unrelated roles chosen by kind. delegate holds a different type for each
 * role, and every method casts it to the type it needs. Calling a method meant for another role
 * throws ClassCastException.
 */
public class ItemClickCallback implements AdComponentViewParentApi, ChatSessionHandle, 
        BreadcrumbRegistrar, BundleCallback, DialogActionListener, LoadStateListener, OnSuccessListener, OnFailureListener, OnCanceledListener, DrmSessionHandle {
    
    public static final FactoryHolder sharedFactory = new FactoryHolder(1);
    /**
     * Built without a delegate, so dispatchEvent skips its work until one is stored.
     */
    public static final ItemClickCallback sharedInstance = new ItemClickCallback(2, false);
    // selects which role this instance plays and how the delegate is used
    public final int kind;
    public Object delegate;

    public ItemClickCallback(int i) {
        this.kind = i;
        // Only these kinds get a fresh container, and every other kind passed here builds the
        // message-info registry. The other constructors set kind themselves and bypass this
        // switch.
        switch (i) {
            case 3:
                this.delegate = new ItemCallbackHelper(this);
                return;
            case 8:
                this.delegate = new ArrayList();
                return;
            case 14:
                // A count of one, so the first task outcome releases any waiter, whichever of
                // onSuccess, onFailure or onCanceled receives it.
                this.delegate = new CountDownLatch(1);
                return;
            case 16:
                this.delegate = new ConcurrentHashMap(16);
                return;
            case 21:
                this.delegate = new BufferReader(10);
                return;
            case 25:
                this.delegate = new HashSet();
                return;
            default:
                ComponentRegistry[] messageInfoFactories = new ComponentRegistry[2];
                messageInfoFactories[0] = FactoryHolder.GENERATED_FACTORY;
                ComponentRegistry descriptorFactory;
                try {
                    // Looked up by reflection so it is used only when that class is present. Any
                    // failure, including a missing class or method, falls back to sharedFactory.
                    Class c = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    descriptorFactory = (ComponentRegistry) c.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    descriptorFactory = sharedFactory;
                }
                messageInfoFactories[1] = descriptorFactory;
                RegistryBuilder registryBuilder = new RegistryBuilder();
                registryBuilder.factories = messageInfoFactories;
                this.delegate = (ComponentRegistry) Internal.checkNotNull(registryBuilder, "messageInfoFactory");
                return;
        }
    }

    /**
     * Wraps the bundle as {"name": str, "parameters": {...}}. A bundle {a=1} with name "x" gives
     * {"name":"x","parameters":{"a":1}}. Throws JSONException for values org.json rejects, such as
     * NaN.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public static void reportException(ErrorType errorType, Exception exc) {
        dispatchEvent(errorType, FutureAwaiter.eventArgs(exc, null));
    }

    public static void dispatchEvent(ErrorType errorType, Object... objArr) {
        MessageCountHolder.log("%s : dispatching event", "IgniteEventDispatcher");
        // Nothing is sent while sharedInstance has no delegate. An error type with no report
        // mapping is only logged.
        if (((com.fyber.inneractive.sdk.ignite.events.wrappers.a) sharedInstance.delegate) != null) {
            com.fyber.inneractive.sdk.network.t a = com.fyber.inneractive.sdk.network.t.a(errorType);
            if (a == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", errorType);
            } else {
                new com.fyber.inneractive.sdk.network.w(a).a(objArr).a((String) null);
            }
        }
    }

    /**
     * Reads a calendar item style. Attributes 0, 2, 1, 3 become left, top, right and bottom, so
     * the Rect order differs from the index order. Missing offsets default to 0, and a style id of
     * 0 is rejected before any read.
     */
    public static ItemClickCallback createCalendarItemStyle(Context context, int i) {
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, ThemeAttributeIds.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList colorList = LaunchBuilder.colorList(context, obtainStyledAttributes, 4);
        ColorStateList colorList2 = LaunchBuilder.colorList(context, obtainStyledAttributes, 9);
        ColorStateList colorList3 = LaunchBuilder.colorList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        StyleSpec build = StyleSpec.fromAttributes(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Must follow the last read from the typed array.
        obtainStyledAttributes.recycle();
        return new ItemClickCallback(colorList, colorList2, colorList3, dimensionPixelSize, build, rect);
    }

    /**
     * The list holds alternating key and value entries. A pair with a null key, an empty key name
     * or a null value is dropped whole, so keys always stay at even indices.
     */
    public void addProperty(PropertyKey propertyKey, Object obj) {
        ArrayList arrayList = (ArrayList) this.delegate;
        if (propertyKey != null && !propertyKey.name.isEmpty() && obj != null) {
            arrayList.add(propertyKey);
            arrayList.add(obj);
        }
    }

    public void addStringProperty(String str, String str2) {
        addProperty(PropertyKey.of(PropertyType.STRING, str), str2);
    }

    /**
     * A null map is ignored.
     */
    public void forEachProperty(PropertyMap propertyMap) {
        if (propertyMap != null) {
            propertyMap.forEach(new PropertyConsumer(this, 0));
        }
    }

    public void onSessionAcquired(SessionEventDispatcher dispatcher) {
    }

    /**
     * Does nothing unless the fragment is added with a live activity, a view and a binding. The
     * page switch is posted to the ViewPager2, so it runs on a later pass of the main thread
     * rather than inside this call.
     */
    public void showInbox(AiFriendsTab screenType, int i) {
        FragmentAiFriendsParentBinding parentBinding;
        AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) this.delegate;
        Activity activity = aiFriendsParentFragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded()) {
            return;
        }
        Activity activity2 = aiFriendsParentFragment.getActivity();
        if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded() || (parentBinding = aiFriendsParentFragment.binding) == null) {
            return;
        }
        ViewPager2 viewPager2 = (ViewPager2) parentBinding.tabViewPager;
        viewPager2.post(new ShowInboxRunnable(screenType, parentBinding, aiFriendsParentFragment, i, 0));
    }

    /**
     * Writes a group: a start tag (wire type 3) before the body and an end tag (wire type 4) with
     * the same field number after it. For field 5 the standard tag values are 43 and 44.
     */
    public void writeMessage(int i, Object obj, MessageSerializer messageSerializer) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.delegate;
        ProtoMessage protoMessage = (ProtoMessage) obj;
        protoWriter.writeTag(i, 3);
        messageSerializer.writeTo(protoMessage, protoWriter.writer);
        protoWriter.writeTag(i, 4);
    }

    @Override
    public void onDismissed() {
        AppHelpers.isFragmentActive((ChatHistoryFragment) this.delegate);
    }

    /**
     * This and the other view overrides forward unchanged to the AdComponentFrameLayout in
     * delegate.
     */
    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.delegate, view, i, layoutParams);
    }

    /**
     * Stored so onBundleReceived can use it, and events arriving before this are dropped. Level 3
     * is Log.DEBUG.
     */
    @Override
    public void registerBreadcrumbHandler(AnalyticsHandle analyticsHandle) {
        this.delegate = analyticsHandle;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.delegate, view);
    }

    /**
     * Kind 6 drives an AiTaskResultFragment. Every other kind treats delegate as a
     * NewAiBotInboxFragment.
     */
    @Override
    public void onLoadStarted() {
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                Activity activity = aiTaskResultFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiTaskResultFragment.getView() == null || !aiTaskResultFragment.isAdded()) {
                    return;
                }
                aiTaskResultFragment.showLoadingState();
                return;
            default:
                FragmentNewAiBotInboxBinding inboxBinding;
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity2 = newAiBotInboxFragment.getActivity();
                if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded() || (inboxBinding = newAiBotInboxFragment.binding) == null) {
                    return;
                }
                // Switches the parent to the inbox first when a shared callback exists. The list
                // is then hidden with INVISIBLE (4), which keeps its space, and the empty group
                // with GONE (8), while the progress indicator is shown.
                ItemClickCallback itemClickCallback = AiFriendsParentFragment.sharedCallback;
                if (itemClickCallback != null) {
                    itemClickCallback.showInbox(AiFriendsTab.INBOX, 0);
                }
                ((RecyclerView) inboxBinding.aiCharacterRecyclerView).setVisibility(4);
                ((Group) inboxBinding.emptyPlaceHolderGroup).setVisibility(8);
                ((CircularProgressIndicator) inboxBinding.loading).setVisibility(0);
                return;
        }
    }

    @Override
    public void onBundleReceived(Bundle bundle, String str) {
        AnalyticsHandle analyticsHandle = (AnalyticsHandle) this.delegate;
        if (analyticsHandle != null) {
            try {
                String event = "$A$:" + buildEventJson(bundle, str);
                CrashCore core = analyticsHandle.core;
                // Breadcrumb text is "$A$:" followed by the event JSON, and elapsed is
                // milliseconds since core.startTime. The write is handed to the common worker. A
                // serialization failure drops the event with a warning.
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((TaskWorker) core.workers.common).submit(new BreadcrumbWriteTask(core, elapsed, event));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // Kind 6 shows an error and refreshes the ad. The inbox role reports an empty bot list.
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                if (!AppHelpers.isFragmentActive(aiTaskResultFragment)) {
                    return;
                }
                AppHelpers.showMessageOnUi(aiTaskResultFragment, AppHelpers.getFragmentString(aiTaskResultFragment, R.string.something_went_wrong));
                aiTaskResultFragment.refreshAd();
                return;
            default:
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity = newAiBotInboxFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded()) {
                    return;
                }
                newAiBotInboxFragment.onBotsLoaded(kotlin.collections.CollectionsKt.emptyList());
                return;
        }
    }

    public void onMediaPrepared(SessionEventDispatcher dispatcher) {
    }

    /**
     * i indexes the first list and i2 the second. Two nulls count as the same item. Exactly one
     * null fails an assertion and then answers false.
     */
    public boolean areItemsTheSame(int i, int i2) {
        DispatchTask3 dispatchTask = (DispatchTask3) this.delegate;
        Object obj = ((List) dispatchTask.first).get(i);
        Object obj2 = ((List) dispatchTask.second).get(i2);
        if (obj != null && obj2 != null) {
            return ((ItemDiffCallback) ((ListHolder) dispatchTask.third).diffHelper.itemCallback).areItemsTheSame(obj, obj2);
        }
        if (obj == null && obj2 == null) {
            return true;
        }
        CueTimelineUtils.failAssertion();
        return false;
    }

    /**
     * Unlike areItemsTheSame, exactly one null returns false without an assertion.
     */
    public boolean areContentsTheSame(int i, int i2) {
        DispatchTask3 dispatchTask = (DispatchTask3) this.delegate;
        Object obj = ((List) dispatchTask.first).get(i);
        Object obj2 = ((List) dispatchTask.second).get(i2);
        if (obj != null && obj2 != null) {
            return ((ItemDiffCallback) ((ListHolder) dispatchTask.third).diffHelper.itemCallback).areContentsTheSame(obj, obj2);
        }
        if (obj == null && obj2 == null) {
            return true;
        }
        return false;
    }

    /**
     * A lone pair with a non-null key is wrapped as is. Otherwise, keys with an empty name are set
     * to null and the array is ordered by KEY_ORDER. The loop only advances by two, so only key
     * slots are examined, and a cleared slot is revisited once and then skipped.
     */
    public SortedProperties buildList() {
        ArrayList arrayList = (ArrayList) this.delegate;
        int i = 0;
        if (arrayList.size() == 2 && arrayList.get(0) != null) {
            return new SortedProperties(arrayList.toArray());
        }
        Object[] array = arrayList.toArray();
        Comparator comparator = SortedProperties.KEY_ORDER;
        while (i < array.length) {
            PropertyKey propertyKey = (PropertyKey) array[i];
            if (propertyKey == null || !propertyKey.name.isEmpty()) {
                i += 2;
            } else {
                array[i] = null;
            }
        }
        return new SortedProperties(array, SortedProperties.KEY_ORDER);
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Anything else
     * thrown while loading is logged and swallowed.
     */
    @Override
    public void onConfirmed() {
        ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) this.delegate;
        if (!AppHelpers.isFragmentActive(chatHistoryFragment)) {
            return;
        }
        try {
            chatHistoryFragment.loadChatHistory();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            Log.e("ExceptionCaught", "Exception", th);
        }
    }

    public NodeInfo getSpanSize(int i) {
        return null;
    }

    public NodeInfo getFallbackSpan(int i) {
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.delegate);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.delegate);
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onMeasure(int i, int i2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.delegate, i, i2);
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.delegate, view, i);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.delegate, z);
    }

    /**
     * The format comes from the content type, or else from the URL path with the query removed:
     * ".lottie" means zip, ".tgs" means gzip, and anything else is JSON. A null content type
     * counts as JSON. For "a.lottie?v=2" the path checked is "a.lottie".
     */
    public CompositionResult parseComposition(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        MessageCountHolder messageCountHolder = (MessageCountHolder) this.delegate;
        if (str2 == null) {
            str2 = "application/json";
        }
        CompositionResult compositionResult;
        FileFormat fileFormat;
        if (str2.contains("application/zip") || str2.contains("application/x-zip") || str2.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            CacheLog.debug();
            fileFormat = FileFormat.ZIP;
            // When str3 is non-null, the stream is first written to a temp cache file, read back
            // from there, and str goes to the loader. Otherwise the stream is parsed directly with
            // null.
            if (str3 != null) {
                compositionResult = CompositionLoader.fromZip(context, new ZipInputStream(new FileInputStream(messageCountHolder.writeTempCacheFile(str, inputStream, fileFormat))), str);
            } else {
                compositionResult = CompositionLoader.fromZip(context, new ZipInputStream(inputStream), null);
            }
        } else if (str2.contains("application/gzip") || str2.contains("application/x-gzip") || str.split("\\?")[0].endsWith(".tgs")) {
            CacheLog.debug();
            fileFormat = FileFormat.GZIP;
            if (str3 != null) {
                compositionResult = CompositionLoader.fromJson(new GZIPInputStream(new FileInputStream(messageCountHolder.writeTempCacheFile(str, inputStream, fileFormat))), str);
            } else {
                compositionResult = CompositionLoader.fromJson(new GZIPInputStream(inputStream), null);
            }
        } else {
            CacheLog.debug();
            fileFormat = FileFormat.JSON;
            if (str3 != null) {
                compositionResult = CompositionLoader.fromJson(new FileInputStream(messageCountHolder.writeTempCacheFile(str, inputStream, fileFormat).getAbsolutePath()), str);
            } else {
                compositionResult = CompositionLoader.fromJson(inputStream, null);
            }
        }
        // Only a successful parse with str3 set promotes the temp file by dropping ".temp" from
        // its path. A failed rename is logged, and the result is still returned.
        if (!(str3 == null || compositionResult.value == null)) {
            String str4 = MessageCountHolder.cacheFileName(str, fileFormat, true);
            File file = new File(messageCountHolder.cacheDirectory(), str4);
            String replace = file.getAbsolutePath().replace(".temp", "");
            File file2 = new File(replace);
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            CacheLog.debug();
            if (!renameTo) {
                CacheLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return compositionResult;
    }

    /**
     * Fails an assertion when either item is null.
     */
    public void checkItems(int i, int i2) {
        DispatchTask3 dispatchTask = (DispatchTask3) this.delegate;
        Object obj = ((List) dispatchTask.first).get(i);
        Object obj2 = ((List) dispatchTask.second).get(i2);
        if (obj != null && obj2 != null) {
            Object callback = ((ListHolder) dispatchTask.third).diffHelper.itemCallback;
        } else {
            CueTimelineUtils.failAssertion();
        }
    }

    @Override
    public void onLoadCompleted() {
        // Kind 6 submits the prompt. The inbox role passes the view model's bots, using an empty
        // list when they are null.
        switch (this.kind) {
            case 6:
                AiTaskResultFragment aiTaskResultFragment = (AiTaskResultFragment) this.delegate;
                Activity activity = aiTaskResultFragment.getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiTaskResultFragment.getView() == null || !aiTaskResultFragment.isAdded()) {
                    return;
                }
                aiTaskResultFragment.submitPrompt();
                return;
            default:
                NewAiBotInboxFragment newAiBotInboxFragment = (NewAiBotInboxFragment) this.delegate;
                Activity activity2 = newAiBotInboxFragment.getActivity();
                if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed() || newAiBotInboxFragment.getView() == null || !newAiBotInboxFragment.isAdded()) {
                    return;
                }
                List list = newAiBotInboxFragment.getViewModel().getCachedBots();
                if (list == null) {
                    list = kotlin.collections.CollectionsKt.emptyList();
                }
                newAiBotInboxFragment.onBotsLoaded(list);
                return;
        }
    }

    public DecryptConfig getConfig() {
        return null;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.delegate, layoutParams);
    }

    @Override
    public void setMeasuredDimension(int i, int i2) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.delegate, i, i2);
    }

    public SessionError getData() {
        return (SessionError) this.delegate;
    }

    public UUID getUuid() {
        return MediaConstants.SCHEME_UUID;
    }

    public int getVersion() {
        return 1;
    }

    public void launchCollect(CharacterData characterData) {
        // getClass() throws NullPointerException for a null argument before anything else runs.
        characterData.getClass();
        AiFriendsParentFragment aiFriendsParentFragment = (AiFriendsParentFragment) this.delegate;
        Activity activity = aiFriendsParentFragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || aiFriendsParentFragment.getView() == null || !aiFriendsParentFragment.isAdded()) {
            return;
        }
        // Launches only while the fragment has a view, scoped to that view's lifecycle owner.
        LifecycleOwner lifecycleOwner = aiFriendsParentFragment.getView() != null ? aiFriendsParentFragment.getViewLifecycleOwner() : null;
        if (lifecycleOwner != null) {
            CoroutineBuilders.launch(
                    CoroutineBuilders.scopeOf(lifecycleOwner),
                    null,
                    null,
                    new AiFriendsSendSuspendLambda(aiFriendsParentFragment, characterData, null, 1),
                    3);
        }
    }

    /**
     * Logged first. The event is posted only when the dispatcher has a handler.
     */
    public void onAudioSinkError(Exception exc) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        Session session = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = session.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(session, exc, 4));
        }
    }

    /**
     * Synchronized on the controller so crashes from several threads are handled one at a time.
     * The crashing thread waits for the report task, and a timeout or any other failure is logged
     * and never rethrown.
     */
    public void uncaughtException(ParentBinding parentBinding, Thread thread, Throwable th) {
        CrashController crashController = (CrashController) this.delegate;
        synchronized (crashController) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            IntArrayDecoder.assertWorkerThread();
            Task c = ((TaskWorker) crashController.workers.common).submit(new UncaughtExceptionTask(crashController, System.currentTimeMillis(), th, thread, parentBinding));
            try {
                TaskAwait.await(c);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public boolean onPerformAction(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.delegate, view);
    }

    @Override
    public void addView(View view, int i) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.delegate, view, i);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.delegate, view, layoutParams);
    }

    @Override
    public void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.delegate, view, i, i2);
    }

    /**
     * Kind and delegate are taken exactly as given.
     */
    public ItemClickCallback(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * The entries are copied, so later changes to the builder do not show in this map.
     */
    public ItemClickCallback(MapBuilder mapBuilder) {
        this.kind = 20;
        this.delegate = Collections.unmodifiableMap(new HashMap(mapBuilder.entries));
    }

    public ItemClickCallback(Context context) {
        this.kind = 23;
        ResourceHelper resourceHelper = new ResourceHelper(context);
        this.delegate = resourceHelper;
    }

    /**
     * Links both ways, since protoWriter.writer is set to this instance.
     */
    public ItemClickCallback(ProtoWriter protoWriter) {
        this.kind = 13;
        Charset charset = ByteUtil.UTF8;
        this.delegate = protoWriter;
        protoWriter.writer = this;
    }

    public ItemClickCallback(MessageCountHolder messageCountHolder, ByteStringFactory byteStringFactory) {
        this.kind = 0;
        this.delegate = messageCountHolder;
    }

    /**
     * Each inset must be non-negative. Only styleSpec is stored.
     */
    public ItemClickCallback(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, StyleSpec styleSpec, Rect rect) {
        this.kind = 11;
        Checks.checkNonNegative(rect.left);
        Checks.checkNonNegative(rect.top);
        Checks.checkNonNegative(rect.right);
        Checks.checkNonNegative(rect.bottom);
        this.delegate = styleSpec;
    }

    public ItemClickCallback(TextView textView) {
        this.kind = 17;
        this.delegate = new TextViewHelper(textView);
    }

    /**
     * delegate stays null.
     */
    public ItemClickCallback(int i, boolean c) {
        this.kind = i;
    }
}
