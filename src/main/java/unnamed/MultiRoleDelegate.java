package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.example.funsolchatgpt.clean.presentation.activity.MainActivity;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.child.TaskEducationFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.aiTask.parent.AiTaskFragment;
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zabu;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.consent_sdk.zzpa;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.internal.measurement.zzme;
import com.google.android.gms.internal.mlkit_genai_prompt.zzqc;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatch class shared by many unrelated callbacks. The value of type decides which interface
 * methods are meaningful and what delegate must hold. Calling a method whose cast does not match
 * the stored delegate throws ClassCastException.
 */
public class MultiRoleDelegate implements ViewHolderCallback, Listener, Builder, Observer, Handler2, Callback, MenuCallback, OnUserEarnedRewardListener, RecordCallback, zabu, zzqc, OnCompleteListener, Supplier2, RemoteCall {
    public final int type;
    public Object delegate;

    /**
     * Type 4: wraps a RequestDescriptor built for an UP_DOWN_COUNTER with the given name, which
     * setDescription, setUnit, build and toString then fill in or read.
     */
    public MultiRoleDelegate(MeterState meterState, String name) {
        this.type = 4;
        this.delegate = new RequestDescriptor(name, InstrumentType.UP_DOWN_COUNTER, 1, meterState);
    }

    public MultiRoleDelegate(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 21: registers this object as the back-reference on the output before anything is
     * written, so that nested writes reach writeField here.
     */
    public MultiRoleDelegate(zzpv output) {
        this.type = 21;
        Charset charset = zzqs.a;
        this.delegate = output;
        output.a = this;
    }

    /**
     * Type 0: reads through the given ProtoReader. The ArrayList created here is discarded.
     */
    public MultiRoleDelegate(ProtoReader reader) {
        this.type = 0;
        new ArrayList();

        this.delegate = reader;
    }

    /**
     * Type 13 keeps a null delegate, so every method that casts delegate would fail on this
     * instance.
     */
    public MultiRoleDelegate() {
        this.type = 13;
    }

    public long getLength() {
        return ((ProtoReader) delegate).getLength();

    }

    /**
     * The requested length is narrowed to int, so values above Integer.MAX_VALUE wrap around
     * before the reader sees them.
     */
    public ByteString2 readChunk(long j) throws IOException {
        return ((ProtoReader) delegate).readChunk((int) j);
    }

    public void setPosition(int read) throws IOException {
        ((ProtoReader) delegate).setPosition(read);
    }

    /**
     * Removes items only when remove is true, holding the shared list's own lock so concurrent
     * readers that lock the same list never see a partial removal.
     */
    @Override
    public void removeItems(ArrayList mediaItems, boolean remove) {
        mediaItems.size();
        if (remove) {
            synchronized (((ListHolder) delegate).items) {
                ((ListHolder) delegate).items.removeAll(mediaItems);

            }
        }
    }

    @Override
    public Builder setDescription(String str) {
        ((RequestDescriptor) delegate).description = str;
        return this;
    }

    @Override
    public TickListener build() {
        // Each call builds a new instrument from the current descriptor fields, so set the
        // description and unit first.
        return (TickListener) ((RequestDescriptor) this.delegate).build(new MultiRoleHandler(27));
    }

    @Override
    public Builder setUnit(String str) {
        ((RequestDescriptor) this.delegate).unit = str;
        return this;
    }

    /**
     * Writes a length-delimited field: tag with wire type 2, then the serialized byte count, then
     * the body. The size must be known before the body is written because the length prefix comes
     * first.
     */
    public void writeField(int fieldNumber, Object value, FieldWriter codec) throws IOException {
        zzpv output = (zzpv) delegate;
        zzpa message = (zzpa) value;
        output.v(fieldNumber, 2);
        int serializedLength = message.c(codec);
        output.x(serializedLength);
        codec.writeTo(message, this);
    }

    /**
     * Connection failure: records the result and re-evaluates state under the client lock, so the
     * callbacks never race with each other.
     */
    @Override
    public void u(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.g apiClient = (com.google.android.gms.common.api.internal.g) delegate;
        apiClient.l.lock();
        try {
            apiClient.j = connectionResult;
            apiClient.f();
        } finally {
            apiClient.l.unlock();
        }
    }

    /**
     * Success records RESULT_SUCCESS rather than the bundle, then re-evaluates under the same
     * lock.
     */
    @Override
    public void k(Bundle bundle) {
        com.google.android.gms.common.api.internal.g apiClient = (com.google.android.gms.common.api.internal.g) delegate;
        apiClient.l.lock();
        try {
            apiClient.j = ConnectionResult.RESULT_SUCCESS;
            apiClient.f();
        } finally {
            apiClient.l.unlock();
        }
    }

    /**
     * The k flag alternates. On the first suspension it forwards to the connection callbacks. On
     * the next it clears the flag, forwards to b and resets the stored results j and i.
     */
    @Override
    public void n(int i) {
        com.google.android.gms.common.api.internal.g apiClient = (com.google.android.gms.common.api.internal.g) delegate;
        apiClient.l.lock();
        try {
            if (apiClient.k) {
                apiClient.k = false;
                apiClient.b.n(i);
                apiClient.j = null;
                apiClient.i = null;
            } else {
                apiClient.k = true;
                apiClient.c.onConnectionSuspended(i);
            }
        } finally {
            apiClient.l.unlock();
        }
    }

    /**
     * Sends the serialized payload to the remote service with call code 31. The callback is
     * written into the parcel before the bytes, and that order must match what the service reads.
     */
    @Override
    public void accept(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        BaseGmsClient client = (zzku) anyClient;
        int i = zzkk.k;
        TaskResultCallback taskResultCallback = new TaskResultCallback(taskCompletionSource);
        zzbl service = (zzkt) client.getService();
        byte[] payload = ((zzme) this.delegate).e();
        Parcel parcel = service.x0();
        zzbn.c(parcel, taskResultCallback);
        parcel.writeByteArray(payload);
        service.y0(31, parcel);
    }

    /**
     * Copies the stream to the file through a pooled 64 KiB buffer. Returns false on any
     * IOException and logs it only when DEBUG logging is enabled for the tag.
     */
    @Override
    public boolean encodeToFile(Object data, File file, EncodeOptions encodeOptions) {
        boolean success = false;
        OutputStream outputStream = null;
        InputStream inputStream = (InputStream) data;
        ByteArrayPool pool = (ByteArrayPool) delegate;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The explicit close lets a flush failure count as an error. The close in finally only
            // covers failure paths, where its exceptions are ignored.
            outputStream.close();
            success = true;
        } catch (IOException e2) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e2);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // The buffer always goes back to the pool, even on failure, so it must not be used
            // after this point.
            pool.put(buffer);
        }
        return success;

    }

    @Override
    public Object zza() {
        // Type 17 returns a transport keyed by the given name. Every other type treats delegate as
        // a provider and passes its result through.
        switch (type) {
            case 17:
                return ((ModelRegistry) delegate).getTransport("FIREBASE_ML_SDK", new ProtoType("proto"), ModelConstants.transformer);
        }
        AppUpdateManagerImpl appUpdateManager = (AppUpdateManagerImpl) ((Supplier2) delegate).zza();
        // A null result is only logged, not rejected, so callers may still receive null.
        if (appUpdateManager == null) {
            ErrorLogger.logError("Cannot return null from a non-@Nullable @Provides method");
        }
        return appUpdateManager;
    }

    /**
     * Only settings version 3 has a dedicated parser. Any other version logs the problem and falls
     * back to default values instead of failing.
     */
    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsTransform settingsJsonTransform;
        int i = jSONObject.getInt("settings_version");
        switch (i) {
            case 3:
                settingsJsonTransform = new SettingsParser(6);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
                settingsJsonTransform = new TimelineRepository(24);
                break;
        }

        // A missing settings_version throws JSONException from getInt before any parser is chosen.
        return settingsJsonTransform.buildFromJson((SettingsParser) delegate, jSONObject);
    }

    @Override
    public boolean onMenuItemClick(MenuHandle menuHandle, MenuItem menuItem) {

        return false;
    }

    /**
     * Notifies close listeners only when the toolbar's overflow menu is not showing. The listener
     * list is copy-on-write, so listeners may unregister while it is being iterated.
     */
    @Override
    public void dispatchMenuEvent(MenuHandle menuHandle) {
        Toolbar toolbar = (Toolbar) delegate;
        androidx.appcompat.widget.b presenter = toolbar.a.t;
        boolean menuShowing = true;
        if (presenter == null || !presenter.m()) {
            menuShowing = false;
        }
        if (!menuShowing) {
            for (MenuEntry next : (CopyOnWriteArrayList<MenuEntry>) toolbar.G.b) {
                ((MenuItemHolder) next).owner.onMenuClosed(menuHandle);
            }
        }
    }

    /**
     * Signals a waiting thread whatever the task outcome, success or failure alike.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) delegate).countDown();

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Fails fast with NullPointerException if the reward item is null, before logging or
        // granting the reward.
        rewardItem.getClass();
        Log.i("rewarded_ad_log", "onAdDismissedFullScreenContent: Rewarded Granted");
        ((ProgressController) delegate).onRewarded();
    }

    @Override
    public Loader createDecoder(ParseContext factory) {
        return new ModelLoaderImpl((Resources) this.delegate, factory.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Type 8: slides the view off-screen toward the side configured by e for the current layout
     * direction, then fades it out and notifies the dismiss listener. Returns false when the
     * behaviour cannot dismiss this view.
     */
    @Override
    public boolean advanceOrDismiss(View view) {
        int type = this.type;
        boolean handled = true;
        switch (type) {
            case 8:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
                if (swipeDismissBehavior.v(view)) {
                    int width = 0;
                    boolean rtl = view.getLayoutDirection() == 1;
                    int i = swipeDismissBehavior.e;
                    // For example, e is 0 in left-to-right layout gives +width, and e is 0 in
                    // right-to-left layout gives -width. Any other e value always moves toward
                    // +width.
                    if ((i != 0 || !rtl) && (i != 1 || rtl)) {
                        width = view.getWidth();
                    } else {
                        width = -view.getWidth();
                    }
                    WeakHashMap weakHashMap = ViewTagRegistry.viewMap;
                    view.offsetLeftAndRight(width);
                    view.setAlpha(0.0f);
                    MultiRoleHandler2 multiRoleHandler2 = swipeDismissBehavior.b;
                    if (multiRoleHandler2 != null) {
                        multiRoleHandler2.onDismiss(view);
                        break;
                    }
                } else {
                    handled = false;
                }
                break;
            default:
                // Other types: advance the delegate's pager one page with animation, only if user
                // input is enabled on it. Always reports the event as handled.
                ViewPager2 viewPager2 = (ViewPager2) view;
                ViewHolderDelegate provider = (ViewHolderDelegate) delegate;
                int currentItem = viewPager2.getCurrentItem();
                int nextItem = currentItem + 1;
                ViewPager2 targetPager = (ViewPager2) provider.viewPager;
                if (targetPager.r) {
                    targetPager.c(nextItem, true);
                }
                return true;
        }
        return handled;
    }

    @Override
    public void forwardEvent(TaskItem aiTaskListEvent) {
        TaskEducationFragment fragment = (TaskEducationFragment) delegate;

        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && fragment.getView() != null) {
            if (fragment.isAdded()) {
                ViewHolderDelegate listener = AiTaskFragment.Companion.getActiveHelper();
                if (listener != null) {
                    listener.onTaskSelected(aiTaskListEvent);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 4:
                return ((RequestDescriptor) this.delegate).describe(getClass().getSimpleName());
            default:
                return super.toString();
        }
    }

    /**
     * Runs the splash sequence in order: log the open, increment the open counter, start
     * background work, decide on the banner, then start the progress ticker.
     */
    public void onSplashReady() {
        SplashFragment splashFragment = (SplashFragment) delegate;
        if (splashFragment.isActive()) {
            ChannelHolder channelHolder = splashFragment.binding;
            boolean connected = false;
            if (channelHolder != null) {
                ((ProgressBar) channelHolder.progressBar).setIndeterminate(false);
            }
            FragmentActivity activity = splashFragment.getActivity();
            if (activity != null && (activity instanceof MainActivity)) {
                ((MainActivity) activity).onSplashShown();
            }
            AppHelpers.openLinkExternal(splashFragment, "splash_fragment");
            AppHelpers.shareText(splashFragment, "splash_screen_displayed");
            PrefsStore prefs = splashFragment.getPrefs();
            // The count starts at 1 on a fresh install, so the first launch logs app_open_count_1
            // and stores 2.
            int openCount = prefs.prefs.getInt("appOpenCount", 1);
            AppHelpers.shareText(splashFragment, "app_open_count_" + openCount);
            PrefsStore prefs2 = splashFragment.getPrefs();
            int currentCount = prefs2.prefs.getInt("appOpenCount", 1);
            SharedPreferences.Editor edit = splashFragment.getPrefs().prefs.edit();
            edit.putInt("appOpenCount", currentCount + 1);
            edit.apply();
            DispatcherBase dispatcher = DispatcherHolder.dispatcher;
            CoroutineBuilders.launch(CoroutineChecks.scopeOf(IoDispatcher.instance), null, null, new PremiumCollector(splashFragment, null, 14), 3);
            CoroutineBuilders.launch(AppConfig.appScope, MainDispatcherHolder.main.plus(AppConfig.exceptionHandler), null, new MultiTaskCoroutine(splashFragment, null, 17), 2);
            CoroutineBuilders.launch(AppConfig.appScope, MainDispatcherHolder.main.plus(AppConfig.exceptionHandler), null, new MultiTaskCoroutine(splashFragment, null, 16), 2);
            splashFragment.adSkipped = false;
            splashFragment.adShown = false;
            Context context = splashFragment.getContext();
            if (context != null) {
                FragmentActivity activity2 = splashFragment.getActivity();
                if (activity2 != null) {
                    ChannelHolder channelHolder2 = splashFragment.binding;
                    if (channelHolder2 != null) {
                        TextView textView = (TextView) channelHolder2.adLabel;
                        // The banner is skipped for premium users, when ads are not allowed, or
                        // when the remote status is not 1. It shows at once if already loaded,
                        // otherwise waits for the load callback. A load starts only when none is
                        // already in progress.
                        if (AdsConfig.isPremium || !AppExtensions.canShowAds(splashFragment) || AppConfig.countA != 1) {
                            splashFragment.adSkipped = true;
                            splashFragment.adShown = false;
                            splashFragment.skipBanner();
                        } else {
                            ((FrameLayout) channelHolder2.bannerFrame).setVisibility(View.VISIBLE);
                            ((ConstraintLayout) channelHolder2.bannerLayout).setVisibility(View.VISIBLE);
                            textView.setVisibility(View.VISIBLE);
                            ContextWrapper wrapper = (ContextWrapper) context;
                            AppExtensions.setViewHeight(textView, BannerAdManager.getAdSize(wrapper).getHeight());
                            if (BannerAdManager.isLoaded) {
                                AdView adView = BannerAdManager.adView;
                                if (adView != null) {
                                    splashFragment.adSkipped = false;
                                    splashFragment.adShown = true;
                                    splashFragment.showBanner(adView);
                                }
                            } else {
                                BannerAdManager.loadCallback = new MultiRoleCallback(21, splashFragment, channelHolder2);
                                if (!BannerAdManager.isLoading) {
                                    BannerAdManager.loadBanner(activity2, wrapper, AppConfig.adUnitIdA, "splash", "banner_ad_log_splash");
                                }
                            }
                        }
                    }
                }
            }
            ChannelHolder channelHolder3 = splashFragment.binding;
            if (channelHolder3 != null) {
                Context context2 = splashFragment.getActivity();
                if (context2 != null) {
                    // Premium users skip the network check and always get the short 100-step bar.
                    // Any failure while checking counts as offline.
                    if (!AdsConfig.isPremium) {
                        try {
                            Object systemService = context2.getSystemService("connectivity");
                            systemService.getClass();
                            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                // Counts only cellular, Wi-Fi or Ethernet as connected.
                                if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
                                    connected = true;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Online: max 1200 and step 100, which gives 12 ticks. Offline: max 100 and
                    // step 100, which fills the bar in one tick.
                    int progressMax = 100;
                    if (connected) {
                        progressMax = 1200;
                    }
                    splashFragment.progressMax = progressMax;
                    int step = progressMax / (connected ? 12 : 1);
                    ((ProgressBar) channelHolder3.progressBar).setMax(progressMax);
                    TickCounter counter = new TickCounter(0);
                    ProgressTicker ticker = new ProgressTicker(counter, splashFragment, channelHolder3, step);
                    splashFragment.progressRunnable = ticker;
                    ((Handler) splashFragment.handler.getValue()).postDelayed(ticker, 1000);
                }
            }
        }

    }
}
