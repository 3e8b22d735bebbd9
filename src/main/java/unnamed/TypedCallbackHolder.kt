package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskQuery.AiTaskQueryFragment
import com.example.funsolchatgpt.clean.presentation.fragments.home.HomeFragment
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.consent_sdk.zzqs
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * One object serves many unrelated callback roles; each method casts target to the type its role
 * needs, so a method called on a holder built for another role fails with ClassCastException.
 */
class TypedCallbackHolder(var target: Any?, val type: Int) :
    WebMessageListenerBoundaryInterface,
    HomeAdCallback, MenuCallback, NativeAdListener,
    MenuItemCallback, AdController, BannerAdListener, ThumbnailQuery,
    InsetsListener, StreamRewinder, ContentInfoBuilder,
    SuccessContinuation<Any?, Any?>, DataSourceFactory,
    ValueSource, CueTimeline,
    ResourceCallback, ProgressCallback {

    companion object {
        @JvmField
        val fallback = FallbackFactory(6)

        @JvmField
        val projection = Array(1) { "_data" }
    }

    /**
     * The type code picks the initial target; codes not listed here get a composite info factory,
     * and code 20 starts with a null target.
     */
    constructor(
        type: Int
    ) : this(
        when (type) {
            16 -> StateCells.of(LoadStates.idle)
            28 -> DelayTimer(500L)
            8 -> AtomicInteger(0)
            10 -> VariantDispatcher(12)
            17 -> HeaderProvider(13)
            20 -> null
            25 -> LinkedHashMap<Any?, Any?>()
            else -> {
                // Static reads keep the runtime classes initialised before the composite is built
                ProtoRuntime.level
                // The generated factory is listed before the fallback, so it is consulted first.
                val factories = arrayOf<InfoFactory>(DialogHolder2.generatedFactory, fallback)
                val composite = CompositeFactory(factories, 20)
                zzqs.a
                composite
            }
        },
        type
    )

    constructor(
        inputStream: InputStream, p: BufferPool
    ) : this(
        RewindableInputStream(inputStream, p).also { it.mark(5242880) },
        24
    )

    constructor(
        activity: FragmentActivity,
        t: ArtResultFragment,
    ) : this(t, 7)

    constructor(
        data: ClipData, source: Int
    ) : this(ContentInfoHelper.createBuilder(data, source), 14)

    override fun build(): ValueWrapper = ValueWrapper(MultiRoleHandler3((target as ContentInfo.Builder).build()))

    override fun invokeHomeAction() {
        val fragment = target as HomeFragment
        if (AppHelpers.isFragmentActive(fragment)) {
            try {
                fragment.continueAfterAd()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    override fun loadHomeAd() {
        val fragment = target as HomeFragment
        if (AppHelpers.isFragmentActive(fragment)) {
            try {
                fragment.adManager.loadAd()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
        }
    }

    override fun releaseResource() {
        (target as RewindableInputStream).release()
    }

    override fun get(): Any {
        val pair = target as DependencyPair
        return DependencyValue(pair.first as PrimaryDependency, pair.second as SecondaryDependency)
    }

    override fun createDataSource(): StreamDataSource {
        return ProviderDataSource(target as HeaderProvider)
    }

    /**
     * Rewinds to the mark set at construction so the same stream can be read again from its start.
     */
    override fun resetAndGet(): Any {
        val stream = target as RewindableInputStream
        stream.reset()
        return stream
    }

    /**
     * When the anchor is a submenu, the panel owning its root menu is closed without animation
     * after the close is reported; otherwise the anchor's own panel is closed with the caller's
     * animate flag.
     */
    override fun updateSelection(anchorValue: MenuModel, animate: Boolean) {
        val layout = target as WindowDelegate
        val rootMenu = anchorValue.rootMenu()
        // Identity comparison: true only when the anchor is not its own root menu.
        val forwardOrder = rootMenu !== anchorValue
        val targetAnchor = if (forwardOrder) rootMenu else anchorValue
        val items = layout.panels
        var targetChild: PanelState? = null
        if (items != null) {
            // The first panel whose menu is the target is used; null entries are skipped.
            for (item in items) {
                if (item != null && item.menu === targetAnchor) {
                    targetChild = item
                    break
                }
            }
        }
        if (targetChild != null) {
            if (forwardOrder) {
                // The close is reported before closePanel runs.
                layout.onPanelClosed(targetChild.featureId, targetChild, rootMenu)
                layout.closePanel(targetChild, true)
                return
            }
            layout.closePanel(targetChild, animate)
        }
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * The super call runs first; the dialog is then dismissed and cleared, and a failed dismiss is
     * only logged, so proceedAfterAd still runs.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                // Clearing the shared reference keeps later calls from dismissing the same dialog
                // twice.
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        (target as ArtResultFragment).proceedAfterAd()
    }

    override fun hideLoading() {
        val getterFragment = target as MainActivity
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed) {
            (getterFragment.binding.bannerLoadingAd as TextView).visibility = View.GONE
        }
    }

    override fun onBannerFailed(error: String?) {
        val getterFragment = target as MainActivity
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed) {
            getterFragment.canShowBanner = true
            getterFragment.showBannerAd()
        }
    }

    /**
     * This timeline has a single event at time 0, so only index 0 is accepted.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Returns 0 for any time before the event, and -1 (no further event) once time reaches 0.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * The held cue list applies from time 0 onward; negative times get an empty list.
     */
    override fun getCues(timeUs: Long): List<*> {
        return if (timeUs >= 0L) {
            this.target as List<*>
        } else Collections.emptyList<Any>()
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Result codes passed to create: 4 for decodable image types, 1 for image types this device
     * cannot decode, 0 for non-images.
     */
    fun resolveImageSupport(format: androidx.media3.common.b): Int {
        val mimeType = format.m
        if (mimeType != null && MimeTypeHelper.isImage(mimeType)) {
            val sdkInt = DeviceInfo.sdkInt
            when (format.m) {
                "image/avif" -> if (sdkInt >= 34) {
                    return FormatSupport.create(4, 0, 0, 0)
                }
                "image/heic", "image/heif" -> if (sdkInt >= 26) {
                    return FormatSupport.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return FormatSupport.create(4, 0, 0, 0)
            }
            return FormatSupport.create(1, 0, 0, 0)
        }
        return FormatSupport.create(0, 0, 0, 0)
    }

    /**
     * Type 4 serves the art fragment; every other type is treated as the task query fragment.
     */
    override fun onNativeAdLoaded(baseResponse: NativeAd?) {
        when (type) {
            4 -> {
                super.onNativeAdLoaded(baseResponse)
                val aiArtFragment = target as AiArtFragment
                val activity = aiArtFragment.activity
                // The ad is shown only while the fragment is attached, has a view and its activity
                // is neither finishing nor destroyed; otherwise the ad is ignored.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiArtFragment.view != null && aiArtFragment.isAdded
                ) {
                    if (baseResponse != null) {
                        val activity1 = aiArtFragment.activity
                        if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed
                            && aiArtFragment.view != null && aiArtFragment.isAdded
                        ) {
                            val fragmentActivity = aiArtFragment.activity
                            if (fragmentActivity != null) {
                                NativeAdPreloader.populateNativeAd(
                                    fragmentActivity, baseResponse,
                                    aiArtFragment.binding.firstNavigation,
                                    aiArtFragment.binding.firstAgentTxt,
                                    aiArtFragment.prefHandler,
                                    AppConfig.primaryColor,
                                    ArtFragmentCallback(aiArtFragment, 1)
                                )
                            }
                        }
                    } else {
                        aiArtFragment.onNativeAdUnavailable()
                    }
                }
            }

            else -> {
                super.onNativeAdLoaded(baseResponse)
                val aiTaskQueryFragment = target as AiTaskQueryFragment
                val activity = aiTaskQueryFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                ) {
                    if (baseResponse != null) {
                        // If isResponse is null the loaded ad is dropped without calling
                        // onNativeAdUnavailable.
                        val isResponse = aiTaskQueryFragment.isResponse
                        if (isResponse != null) {
                            val activity1 = aiTaskQueryFragment.activity
                            if (activity1 != null && !activity1.isFinishing && !activity1.isDestroyed
                                && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                            ) {
                                val fragmentActivity = aiTaskQueryFragment.activity
                                if (fragmentActivity != null) {
                                    NativeAdPreloader.populateNativeAd(
                                        fragmentActivity, baseResponse,
                                        isResponse.firstDestnationlabel as ConstraintLayout,
                                        isResponse.adFrame as FrameLayout,
                                        aiTaskQueryFragment.question,
                                        AppConfig.primaryColor,
                                        FragmentCallback(aiTaskQueryFragment, 5)
                                    )
                                }
                            }
                        }
                    } else {
                        aiTaskQueryFragment.onNativeAdUnavailable()
                    }
                }
            }
        }
    }

    /**
     * Constants are returned unchanged; other terms are wrapped with the negated offset.
     */
    fun negate(op: Term): Term {
        return if (op is ConstantTerm) op else OffsetTerm(
            -(target as OffsetSource).offset(), op
        )
    }

    override fun dispatchMenu(item: MenuModel) {
        val updateSelection = (target as ActionMenuView).u
        updateSelection?.dispatchMenuEvent(item)
    }

    override fun onText(
        layoutItemPosition: MenuModel,
        selectedNumberPickerItem: MenuItem,
    ): Boolean {
        // Returns false when no click listener is set, so the item stays unhandled.
        val clickListener = (target as ActionMenuView).z
        return if (clickListener != null) {
            val toolbar = (clickListener as ToolbarCallback).toolbar as Toolbar
            toolbar.G.a(selectedNumberPickerItem)
        } else {
            false
        }
    }

    override fun onMenuOpenedCheck(item: MenuModel): Boolean {
        val layout = target as WindowDelegate
        // Only the root menu is reported, and only while callbacks are enabled and the window is
        // not destroyed; 108 is the feature id passed to onMenuOpened.
        if (item === item.rootMenu() && layout.menuCallbacksEnabled) {
            val callback = layout.window.callback
            if (callback != null && !layout.destroyed) {
                callback.onMenuOpened(108, item)
            }
        }
        // Always returns true, whether or not the callback was notified.
        return true
    }

    override fun setExtras(value: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, value)
    }

    fun getState(): LoadState {
        return (target as StateCell).value as LoadState
    }

    /**
     * Lock-free update retried until compareAndSet succeeds; the first attempt was against a value
     * read in that same pass.
     */
    fun updateState(state: LoadState) {
        val cell = target as StateCell
        while (true) {
            val value = cell.value as LoadState
            var next = state
            // Finished and idle states are always replaced by the new state.
            if (value !is FinishedState && value != LoadStates.idle) {
                if (value !is ProgressState) {
                    if (value !is ErrorState) {
                        VariantDispatcher.unexpectedVariant()
                        return
                    }
                    // An error state is kept as it is
                    next = value
                } else if (state.priority <= value.priority) {
                    next = value
                }
            }
            if (cell.compareAndSet(value, next)) break
        }
    }

    override fun queryThumbnail(imageId: Uri): Cursor? {
        // The image id is taken as the last path segment of the content URI.
        val selectionArgs = arrayOf(imageId.lastPathSegment)
        return (target as ContentResolver)
            .query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection,
                "kind = 1 AND image_id = ?", selectionArgs, null
            )
    }

    override fun onImpression() {
        super.onImpression()
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    override fun showBanner(ad: AdView) {
        val getterFragment = target as MainActivity
        // The banner is attached only on a main tab destination and while banners are not
        // suppressed.
        if (!getterFragment.isFinishing && !getterFragment.isDestroyed && MainActivity.isMainTabDestination
            && !MainActivity.bannerSuppressed
        ) {
            getterFragment.bannerAdView = ad
            getterFragment.attachBannerView(ad)
        }
    }

    /**
     * The bottom inset is not copied; the insets are returned unchanged so other listeners still
     * see them.
     */
    override fun applyInsets(v: View?, insets: InsetValues): InsetValues {
        val view = target as InsetAwareView
        view.insetLeft = insets.left()
        view.insetTop = insets.top()
        view.insetRight = insets.right()
        view.updatePadding()
        return insets
    }

    override fun onNativeAdFailed(postValue: String) {
        when (type) {
            4 -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val aiArtFragment = target as AiArtFragment
                val activity = aiArtFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiArtFragment.view != null && aiArtFragment.isAdded
                ) {
                    aiArtFragment.nativeAdFailed = true
                    aiArtFragment.onNativeAdUnavailable()
                }
            }

            else -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val aiTaskQueryFragment = target as AiTaskQueryFragment
                val activity = aiTaskQueryFragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed
                    && aiTaskQueryFragment.view != null && aiTaskQueryFragment.isAdded
                ) {
                    aiTaskQueryFragment.nativeAdFailed = true
                    aiTaskQueryFragment.onNativeAdUnavailable()
                }
            }
        }
    }

    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    ) {
        val handler = BoundaryProxies.create(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        // Every port is wrapped in its own adapter, in the same order as received.
        val dataBoundaryInterface: Array<InvocationHandler> = handler.getPorts()
        val webMessagePortAdapters: Array<MultiRoleDelegate?> =
            arrayOfNulls(dataBoundaryInterface.size)
        run {
            var i = 0
            while (i < dataBoundaryInterface.size) {
                val boundaryInterfaceReflection: InvocationHandler = dataBoundaryInterface[i]
                val webMessagePortAdapter = MultiRoleDelegate()
                webMessagePortAdapter.delegate = BoundaryProxies.create(
                    WebMessagePortBoundaryInterface::class.java, boundaryInterfaceReflection
                ) as WebMessagePortBoundaryInterface?
                webMessagePortAdapters[i] = webMessagePortAdapter
                i++
            }
        }
        var messageData: WebMessageData? = null
        val supportLibFeature = WebFeatures.messagePayloadFeature
        // The typed payload is used when the feature is supported; otherwise the legacy data
        // string is read.
        if (supportLibFeature.isSupported()) {
            val payloadBoundaryInterface = BoundaryProxies.create(
                WebMessagePayloadBoundaryInterface::class.java, handler.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface

            // Payload types other than 0 (string) and 1 (array buffer) leave messageData null, so
            // the message is not delivered.
            when (payloadBoundaryInterface.getType()) {
                0 -> {
                    messageData = WebMessageData(payloadBoundaryInterface.getAsString())
                }

                1 -> {
                    val byteArray = payloadBoundaryInterface.getAsArrayBuffer()
                    messageData = WebMessageData(byteArray)
                }
            }
        } else {
            messageData = WebMessageData(handler.getData())
        }
        if (messageData != null) {
            val jsReplyProxy = BoundaryProxies.create(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer reuses one ReplyProxy per boundary proxy instead of making a new one
            // per message.
            val app = jsReplyProxy.getOrCreatePeer(PeerFactory(jsReplyProxy, 4)) as ReplyProxy
            (target as WebMessageCallback).onPostMessage(view, messageData, sourceOrigin, isMainFrame, app)
        }
    }

    /**
     * Both branches complete with a null result, so the chain continues whether or not settings
     * arrived.
     */
    override fun then(task: Any?): Task<Any?> {
        val settings = task as AppSettings?
        val dialog = target as DialogBinding
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return Tasks.forResult<Any?>(null)
        }
        val controller = dialog.controller as CrashReportController
        // Cached reports are prepared before sending, and reportsSent is completed only after
        // sendReports has been called.
        controller.prepareCachedReports()
        controller.reportCoordinator.sendReports(null, controller.dispatcher.executor as ReportExecutor)
        controller.reportsSent.trySetResult(null)
        return Tasks.forResult<Any?>(null)
    }

    fun toggleProgress(show: Boolean) {
        val imageGeneratorFragment = target as ImageGeneratorFragment
        val binding = imageGeneratorFragment.binding
        // On show, the chat scrolls to the bottom and the progress layout is hidden; nothing
        // happens when binding is null.
        if (show) {
            if (binding != null) {
                try {
                    imageGeneratorFragment.scrollChatToBottom()
                    (binding.linearLayoutProgress as ConstraintLayout).visibility = View.GONE
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
            return
        }
        // With show false, only the empty state is refreshed.
        imageGeneratorFragment.updateEmptyState()
    }

    /**
     * The message is shown even if dismissing the loading dialog failed.
     */
    override fun onAdFailed() {
        try {
            val dialog = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        val fragment = this.target as ArtResultFragment
        AppHelpers.showMessageOnUi(
            fragment, AppHelpers.getFragmentString(
                fragment,
                R.string.unable_to_show_ad_please_try_again
            )
        )
    }
}
