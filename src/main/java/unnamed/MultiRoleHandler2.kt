package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment
import com.obbetor.iap.billing.model.ErrorType
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handler whose role is chosen by [kind]; [target] holds the object that role works on.
 */
open class MultiRoleHandler2 :
    ResultMapper,
    AdController,
    NativeAdListener,
    PageScrollListener,
    LoaderFactory,
    AssetFetcherFactory,
    VideoThumbnailQuery,
    AnalyticsBundleReceiver,
    ModelProvider,
    BannerAdListener,
    BillingClientStateListener,
    ContentInfoWrapper {
    /**
     * Chosen once at construction and never changed; every dispatching method branches on it, so a
     * handler built for one role must only receive that role's callbacks.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type its role expects, so a call from the wrong role fails
     * with ClassCastException rather than being ignored.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Roles 9, 12, 18 and 27 start with a fixed object; any other kind starts with an empty
        // HashSet.
        this.target = when (kind) {
            9 -> AtomicReference<Any?>(null)
            12 -> null
            18 -> ValueCodec(23)
            27 -> ProtoMessage()
            else -> HashSet<Any?>()
        }
    }

    /**
     * Stores the given object as is, with no check that it matches what the kind's methods will
     * cast it to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the kind 20 role: the text watcher is attached before the editable factory is
     * installed, so the field is watched from the start.
     */
    constructor(editText: EditText) {
        this.kind = 20
        val binding = DialogBinding()
        binding.editText = editText
        val watcher = EmojiTextWatcher(editText)
        binding.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking so only one factory is ever published, even when several fields
        // are built at once.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Loaded without running its initializer; if the lookup fails, the factory
                        // is still published without the watcher class.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Read again after the lock because this thread may not have been the one that created the
        // instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        target = binding
    }

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: MultiRoleHandler2? = null

        @JvmField
        val projection: Array<String> = arrayOf("_data")

        /**
         * The argument order differs from CollectionInfo.obtain, which takes hierarchical before
         * selectionMode; the result is wrapped as kind 2.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): MultiRoleHandler2 =
            MultiRoleHandler2(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 2)
    }

    /**
     * Returns the held object itself, ignoring the argument.
     */
    override fun apply(o: Any?): Any? = target as CachedResult?

    override fun onStateChanged(state: Int) {
    }

    override fun buildModel(): Any {
        val components = target as ModelComponents
        return ModelBundle(
            components.firstSource as ValueSource,
            components.secondSource as ValueSource,
            components.thirdSource as ValueSource,
            components.fourthSource as ValueSource,
            components.firstMapper as ValueMapper,
            components.secondMapper as ValueMapper,
            components.registry as LoaderRegistry,
        )
    }

    override fun getSource2(): Int = (target as ContentInfo).source

    override fun getContentInfo(): ContentInfo = target as ContentInfo

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
    ) {
    }

    override fun onPageSelected(i: Int) {
    }

    override fun hideLoading() {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        // The binding is only touched while the activity is alive and the fragment's view is
        // attached, so a late callback after teardown does nothing.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            val binding: LanguageBinding = fragment.binding
            binding.loadingAd.setVisibility(View.GONE)
        }
    }

    /**
     * Asks only for kind 1 thumbnails whose video_id is the last path segment of the uri; a uri
     * with no segments passes null as the argument.
     */
    override fun queryThumbnail(uri: Uri): Cursor? =
        (target as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            projection,
            "kind = 1 AND video_id = ?",
            arrayOf(uri.lastPathSegment),
            null,
        )

    override fun onNativeAdLoaded(ad: NativeAd?) {
        // Kind 5 serves AiTaskResultFragment; every other kind is treated as ChatHistoryFragment.
        when (kind) {
            5 -> {
                super.onNativeAdLoaded(ad)
                val fragment = target as AiTaskResultFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    // A null ad collapses the ad area instead of leaving an empty placeholder.
                    if (ad != null) {
                        val binding: PromptViews? = fragment.binding
                        if (binding != null) {
                            // The lifecycle check is repeated just before populating, and the
                            // activity is read again as a FragmentActivity, which can also be
                            // null.
                            val activity: Activity? = fragment.activity
                            if (activity != null && !activity.isFinishing &&
                                !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
                                val activity: FragmentActivity? = fragment.activity
                                if (activity != null) {
                                    NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer as ConstraintLayout, binding.admobNativeContainer as FrameLayout, fragment.mediaMode, AppConfig.primaryColor, CallbackRouter(fragment, 6))
                                }
                            }
                        }
                    } else {
                        fragment.hideAdLayout()
                    }
                }
            }
            else -> {
                super.onNativeAdLoaded(ad)
                val fragment = target as ChatHistoryFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    if (ad != null) {
                        val binding: com.aski.chatgpt.ai.chatbot.databinding.FragmentChatHistoryBinding? = fragment.binding
                        if (binding != null) {
                            val activity: Activity? = fragment.activity
                            if (activity != null && !activity.isFinishing &&
                                !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
                                val activity: FragmentActivity? = fragment.activity
                                if (activity != null) {
                                    NativeAdPreloader.populateNativeAd(activity, ad, binding.nativeContainer as ConstraintLayout, binding.admobNativeContainer as FrameLayout, fragment.mediaMode, AppConfig.primaryColor, CallbackRouter(fragment, 10))
                                }
                            }
                        }
                    } else {
                        fragment.hideAdLayout()
                    }
                }
            }
        }
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
        // Any failure while dismissing is logged and swallowed, but cancellation is rethrown so
        // coroutine cancellation still propagates.
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                // Cleared only after a successful dismiss; if dismiss throws, the reference stays
                // set.
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
    }

    override fun onNativeAdFailed(error: String) {
        when (kind) {
            5 -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val fragment = target as AiTaskResultFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    // Kind 5 sets adInProgress on failure, while the other branch sets
                    // adDisplayed, and both hide the layout.
                    fragment.adInProgress = true
                    fragment.hideAdLayout()
                }
            }
            else -> {
                Log.i("TAG", "onAdFailedToLoad: ")
                val fragment = target as ChatHistoryFragment
                val activity: Activity? = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.view != null && fragment.isAdded) {
                    fragment.adDisplayed = true
                    fragment.hideAdLayout()
                }
            }
        }
    }

    override fun getClip2(): ClipData = (target as ContentInfo).clip

    override fun loadFont(
        assets: AssetManager,
        format: String,
    ): AssetFetcher {
        return AssetPathFetcher(assets, format, 0)
    }

    override fun onBannerFailed(error: String?) {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            fragment.hideAds()
            fragment.loadAd()
        }
    }

    override fun getFlags2(): Int = (target as ContentInfo).flags

    @Suppress("UNCHECKED_CAST")
    override fun onBillingServiceDisconnected() {
        CommonUtils.logDebug("Fail to connect with Google Play")
        // The disconnect task is launched on the main thread with no reconnect attempt here.
        CoroutineScope(Dispatchers.Main).launch(block = BillingEventTask(2, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBillingSetupFinished(result: BillingResult) {
        val connector = target as BillingConnector
        // Response code 0 is OK and 3 is BILLING_UNAVAILABLE; any other code is ignored.
        if (result.getResponseCode() == 0) {
            CommonUtils.logDebug("Connected to Google Play")
            CoroutineScope(Dispatchers.Main).launch(block = BillingSetupTask(connector, null, 10) as suspend CoroutineScope.() -> Unit)
            val activity: Activity? = connector.activity
            // Asks for every in-app message category.
            val params = InAppMessageParams.newBuilder().addAllInAppMessageCategoriesToShow().build()
            val client: BillingClient? = BillingManager.billingClient
            if (client == null) {
                CommonUtils.logDebug("Billing client null while showInAppMessages")
                // An error is reported only when a listener is registered, so with none the
                // failure is just logged.
                if (BillingManager.billingListener != null) {
                    PlatformExecutor.reportError(ErrorType.SERVICE_DISCONNECTED)
                }
            } else {
                if (client.isReady) {
                    client.showInAppMessages(activity, params, ListenerRouter(22))
                    // Returns so the not-ready report below runs only when the client exists but
                    // is not ready.
                    return
                }
                CommonUtils.logDebug("Billing client not ready while showInAppMessages")
                if (BillingManager.billingListener != null) {
                    PlatformExecutor.reportError(ErrorType.SERVICE_DISCONNECTED)
                }
            }
        } else if (result.getResponseCode() == 3) {
            if (BillingManager.billingListener != null) {
                PlatformExecutor.reportError(ErrorType.BILLING_UNAVAILABLE)
            }
        }
    }

    override fun onAdFailed() {
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
        val fragment = target as AiArtFragment
        AppHelpers.showMessageOnUi(fragment, AppHelpers.getFragmentString(fragment, R.string.unable_to_show_ad_please_try_again))
    }

    fun parseCaptionFormats(info: StreamInfo): List<*>? {
        // Starts from the held list; it is replaced only if a descriptor with tag 134 appears,
        // otherwise the held value is returned unchanged.
        var formats = target as List<*>?
        val reader = BufferReader(info.descriptorBytes as ByteArray)
        var tag: Int
        // Each descriptor is a tag byte, a length byte, then that many payload bytes.
        while (reader.bytesLeft() > 0) {
            tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            val end = reader.position + length
            // Tag 134 lists the caption services; each entry is a 3-byte language, a flags byte,
            // another flags byte and a reserved byte.
            if (tag == 134) {
                val list = ArrayList<androidx.media3.common.b>()
                formats = list
                // Only the low 5 bits hold the service count, so at most 31 entries are read.
                val serviceCount = reader.readUnsignedByte() and 31
                for (index in 0 until serviceCount) {
                    val language = reader.readString(3, TextCharsets.languageCodeCharset)
                    val serviceFlags = reader.readUnsignedByte()
                    // Bit 0x80 marks a CEA-708 service, whose channel is the low 6 bits; otherwise
                    // it is CEA-608 on channel 1.
                    val digital = if ((serviceFlags and 128) != 0) 1 else 0
                    val channel: Int
                    val mimeType: String
                    if (digital != 0) {
                        channel = serviceFlags and 63
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val extraFlags = reader.readUnsignedByte().toByte()
                    reader.skip(1)
                    // For 708 services, bit 0x40 of the second flags byte becomes a one-byte init
                    // data array of 1 or 0; 608 services get no init data.
                    val initData = if (digital != 0) Collections.singletonList(if ((extraFlags.toInt() and 64) != 0) byteArrayOf(1) else byteArrayOf(0)) else null
                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypeUtils.normalize(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initData
                    list.add(androidx.media3.common.b(builder))
                }
            }
            // Jumping to the computed end skips unread or unknown payload bytes, so the next tag
            // starts at the right offset.
            reader.seekTo(end)
        }
        return formats
    }

    /**
     * Only kind 16 wraps a ContentInfo; other kinds use the default Object string.
     */
    override fun toString(): String = if (kind != 16) {
        super.toString()
    } else {
        "ContentInfoCompat{" + (target as ContentInfo) + "}"
    }

    override fun logAdEvent(bundle: Bundle) {
        (target as EventLoggerImpl).logEvent("clx", "_ae", bundle)
    }

    override fun showBanner(view: AdView) {
        val fragment = target as LanguageFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            fragment.view != null && fragment.isAdded) {
            fragment.showBannerAd(view)
        }
    }

    override fun createLoader(registry: LoaderRegistry): UriLoader {
        when (kind) {
            // Kind 8 loads from assets; every other kind expects a ValueCodec target.
            8 -> return AssetLoader(0, target as AssetManager, this)
            else -> return CachedLoader(target as ValueCodec, 1)
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            val dialog: Dialog? = DialogHolder2.loadingDialog
            if (dialog != null) {
                dialog.dismiss()
                DialogHolder2.loadingDialog = null
            }
        } catch (it: CancellationException) {
            throw it
        } catch (t: Throwable) {
            Log.e("ExceptionCaught", "Exception", t)
        }
        (target as AiArtFragment).generateImage()
    }

    constructor(stream: InputStream) : this(StreamTextReader(stream, Charsets.UTF_8), 25)

    constructor(info: ContentInfo) : this(info, 16)

    constructor(activity: FragmentActivity?, fragment: AiArtFragment) : this(fragment, 4)

    fun hideView(view: View) {
        // Only a view that is still attached is hidden, but the listener is told in either case.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE)
        }
        (target as ViewHideListener).onHidden(0)
    }

    fun recycleBuffer() {
        val reader = target as StreamTextReader
        val pool = RecycledArrayPool.instance
        val bytes = reader.byteBuffer.array()

        synchronized(pool) {
            val total = pool.totalSize
            // Returns the array to the pool only while the pool stays under its limit. The total
            // grows by half the array size, so the figure counted against the limit is lower than
            // the bytes actually held.
            if (bytes.size + total < PoolLimits.maxBytes) {
                pool.totalSize = total + bytes.size / 2
                pool.arrays.addLast(bytes)
            }
        }
    }

    fun onThemeToggled(enabled: Boolean) {
        val activity = target as MainActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                AnalyticsLogger.logEvent(activity, "ai_task_tab_click")
            } catch (it: CancellationException) {
                throw it
            } catch (t: Throwable) {
                Log.e("ExceptionCaught", "Exception", t)
            }
            activity.requestPermissionThen("theme", ToggleCallback(enabled, 0))
        }
    }

    fun writeDelimited(stream: FileOutputStream) {
        val message = target as ProtoMessage
        val size = message.serializedSize
        val sink = BufferedOutput(StreamSink(stream, SinkTimeout()))
        val writer = ReverseWriter()
        // The size goes first as a varint, then the message itself.
        var value = size
        // A non-negative size is written as a 32-bit varint of 1 to 5 bytes, for example 300
        // becomes 0xAC 0x02. A negative size is sign-extended to 64 bits and takes the long form.
        if (value >= 0) {
            val byteCount = if ((value and 0x7f.inv()) == 0) {
                1
            } else if ((value and 0x3fff.inv()) == 0) {
                2
            } else if ((value and 0x1fffff.inv()) == 0) {
                3
            } else if ((value and 0xf0000000.toInt()) == 0) {
                4
            } else {
                5
            }
            // The writer fills backwards: room is reserved below the cursor, then filled low group
            // first with the continuation bit 0x80 on every byte but the last.
            writer.require(byteCount)
            var position = writer.cursor - byteCount
            writer.cursor = position
            val bytes = writer.bytes as ByteArray
            while ((value and 0x7f.inv()) != 0) {
                bytes[position] = (value and 0x7f or 0x80).toByte()
                value = value ushr 7
                position++
            }
            bytes[position] = value.toByte()
        } else {
            var longValue = value.toLong()
            val byteCount = VarintMath.sizeOfVarint64(longValue)
            writer.require(byteCount)
            var position = writer.cursor - byteCount
            writer.cursor = position
            val bytes = writer.bytes as ByteArray
            while ((0x7fL.inv() and longValue) != 0L) {
                bytes[position] = (0x7fL and longValue or 0x80L).toInt().toByte()
                longValue = longValue ushr 7
                position++
            }
            bytes[position] = longValue.toInt().toByte()
        }
        writer.finish()
        // The prefix is flushed to the stream before the message body is written directly to it,
        // so the bytes leave in order.
        sink.write(writer.buffer as ByteChunk)
        sink.flush()
        message.writeTo(stream)
    }
}
