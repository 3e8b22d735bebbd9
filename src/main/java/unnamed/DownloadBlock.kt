/*
 * Suspend helpers for an Android app. They cover Play Billing setup and product-detail queries,
 * updates to the image generator screen after a result or a failure, cache and text-file helpers,
 * and saving a downloaded file as a record. Billing state is shared through BillingRegistry and
 * AdsConfig, so connectBillingClient must run before queryAllProducts can find a client and
 * product ids. DownloadBlock sends its kind-8 call to saveFileRecord.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.ImageView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.funsolchatgpt.clean.presentation.activity.MainActivity
import com.example.funsolchatgpt.model.ChatMessage
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import com.obbetor.iap.billing.model.ErrorType

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The bodies in this file as one coroutine block; `kind` picks the body. Kind 8 records a
 * download in imageTable.
 */
class DownloadBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Only kind 8 is handled, and any other kind throws IllegalStateException through error. The
     * receiver argument is ignored.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        8 -> saveFileRecord(first as MainActivity, second as String, third as File)
        else -> error("DownloadBlock kind $kind")
    }
}

suspend fun connectBillingClient(scope: CoroutineScope, activity: Context, events: BillingEvents) {
    // Throws CancellationException before any shared state changes if the scope is already
    // cancelled.
    scope.ensureActive()

    // Premium state is read from shared preferences before billing is set up
    val iap = AdsConfig.prefsStore ?: SharedPrefsStore(activity).also { AdsConfig.prefsStore = it }
    var prefs = iap.prefs as SharedPreferences?
    if (prefs == null) {
        // Mode 0 is Context.MODE_PRIVATE, and the result is cached on the store so the lookup
        // happens only once.
        prefs = (iap.context as Context).getSharedPreferences("ASKI_SharedPref", 0)
        iap.prefs = prefs
    }
    // A missing key or null prefs counts as not premium.
    val isPremium = prefs?.getBoolean("prefPremium", false) ?: false
    AdsConfig.isPremium = isPremium
    AdsConfig.premiumState.update(AdsConfig.isPremium)

    // The list is empty, so this call adds no in-app ids.
    val consumableProductIds = ArrayList<String>()
    BillingRegistry.inAppIds.value.addAll(consumableProductIds)

    val subscriptionProductIds = mutableListOf("weekly_sub_id_aski")
    BillingRegistry.subscriptionIds.value.addAll(subscriptionProductIds)

    BillingRegistry.isSetUp = true
    BillingRegistry.billingCallbacks = events

    // The client is built only once. Later calls refresh the premium flag and the id lists but do
    // not rebuild or reconnect.
    if (BillingRegistry.billingClient == null) {
        CommonUtils.logDebug("Setup new billing client")
        BillingRegistry.purchasesListener = PurchasesListener(PurchaseManager())
        BillingRegistry.billingClient = BillingClient.newBuilder(activity)
            .setListener(BillingRegistry.purchasesListener!!)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .enableAutoServiceReconnection()
            .build()
        CommonUtils.logDebug("Connect start with Google Play")
        // startConnection is asynchronous and reports to BillingConnectionListener, so the client
        // may not be connected when this function returns.
        BillingRegistry.billingClient?.startConnection(BillingConnectionListener())
    }
}

/**
 * Runs two independent queries, subscriptions first and then in-app products. Each deferred is
 * completed at once when its id list is empty or no client exists. Otherwise it is handed to a
 * ProductDetailsListener (1 for subscriptions, 0 for in-app), so callers can await both deferreds.
 */
suspend fun queryAllProducts(
    billingHelper: BillingHelper,
    subscriptionsDone: CompletableDeferred<Unit>,
    inAppDone: CompletableDeferred<Unit>,
): Any? {
    val subscriptionIds = BillingRegistry.subscriptionIds
    if (subscriptionIds.value.isNotEmpty()) {
        val ids = subscriptionIds.value
        val client = BillingRegistry.billingClient
        if (client == null) {
            CommonUtils.logDebug("Billing client null while fetching All Subscription Products")
            // The safe call means that with no registered callbacks the error is only logged.
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.SERVICE_DISCONNECTED)
            subscriptionsDone.complete(Unit)
        } else {
            val products = ids.map { id ->
                CommonUtils.logDebug("Subscription ProductId: $id")
                // "subs" and "inapp" are the Play Billing product type strings.
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType("subs")
                    .build()
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
            client.queryProductDetailsAsync(params, ProductDetailsListener(subscriptionsDone, 1))
        }
    } else {
        subscriptionsDone.complete(Unit)
    }

    val inAppIds = BillingRegistry.inAppIds
    return if (inAppIds.value.isNotEmpty()) {
        val ids = inAppIds.value
        val client = BillingRegistry.billingClient
        if (client == null) {
            CommonUtils.logDebug("Billing client null while fetching All In-App Products")
            BillingRegistry.billingCallbacks?.notifyError(ErrorType.SERVICE_DISCONNECTED)
            inAppDone.complete(Unit)
        } else {
            val products = ids.map { id ->
                CommonUtils.logDebug("In-App Product Id: $id")
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType("inapp")
                    .build()
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
            client.queryProductDetailsAsync(params, ProductDetailsListener(inAppDone, 0))
        }
        Unit
    } else {
        inAppDone.complete(Unit)
    }
}

/**
 * Catching CancellationException and rethrowing it lets coroutine cancellation propagate, while
 * any other UI error is only logged.
 */
suspend fun showGeneratedImage(fragment: ImageGeneratorFragment, message: ChatMessage) {
    try {
        fragment.viewModel.addMessage(message)
        fragment.hideLoading()
        fragment.showResult()
        // A null binding, as when the view is gone, skips re-enabling the send button.
        fragment.binding?.let { (it.sendButton as ImageView).isEnabled = true }
        // The analytics call has its own catch, so a failed event log is logged on its own after
        // the UI steps have already run.
        try {
            val context = fragment.context
            if (context != null) {
                AnalyticsLogger.logEvent(context, "result_shown")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("ExceptionCaught", "Exception", e)
    }
}

suspend fun showServerError(fragment: ImageGeneratorFragment, error: String) {
    try {
        fragment.showError("Server error: $error")
        fragment.binding?.let { (it.sendButton as ImageView).isEnabled = true }
        fragment.hideLoading()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("ExceptionCaught", "Exception", e)
    }
}

suspend fun showRequestFailure(exception: Exception, fragment: ImageGeneratorFragment) {
    val e: Throwable = exception
    // Cancellation is rethrown before any error is posted or shown.
    if (e is CancellationException) {
        throw e
    }
    // A null message posts an empty string, while the on-screen text falls back to "API failed"
    // when localizedMessage is null.
    fragment.errorViewModel.postError(e.message ?: "")
    try {
        fragment.showError("Exception: " + (e.localizedMessage ?: "API failed"))
        fragment.binding?.let { (it.sendButton as ImageView).isEnabled = true }
        fragment.hideLoading()
    } catch (e1: CancellationException) {
        throw e1
    } catch (e1: Throwable) {
        Log.e("ExceptionCaught", "Exception", e1)
    }
}

suspend fun createCacheFile(prefix: String, extension: String, creator: CacheFileCreator): File =
    File.createTempFile(prefix, ".$extension", creator.context.cacheDir)

// Copies the source into the app's "textFiles" folder; returns the new path, or null on failure
suspend fun copyToTextFiles(fileName: String, saver: TextFileSaver, source: File): String? {
    return try {
        // The check looks for "txt" with no dot, so "notes" becomes "notes.txt" but "notestxt" is
        // kept as it is.
        val hasExtension = fileName.endsWith("txt")
        var name = fileName
        if (!hasExtension) {
            name = name + ".txt"
        }
        val context = saver.context
        val folder = File(context.filesDir, "textFiles")
        if (!folder.exists()) {
            // The result of mkdirs is ignored; if it fails, opening the target throws and the
            // function returns null.
            folder.mkdirs()
        }
        val target = File(folder, name)
        // use closes both streams even on failure, and FileOutputStream overwrites any existing
        // file with the same name.
        FileInputStream(source).use { input ->
            FileOutputStream(target).use { output ->
                input.copyTo(output)
            }
        }
        target.absolutePath
    } catch (e: Exception) {
        null
    }
}

suspend fun writePreference(editor: PreferenceEditor, key: PreferenceKey, value: Long?) {
    editor.set(key, value)
}

/**
 * Builds a record with id 0, the file's absolute path and the current time in milliseconds as a
 * string. The insert is launched on the IO dispatcher in the view model's scope, and the function
 * returns without waiting for it.
 */
suspend fun saveFileRecord(activity: MainActivity, title: String, file: File) {
    val viewModel = activity.filesViewModel
    val record = AiArtItem(
        0,
        title,
        file.absolutePath.toString(),
        System.currentTimeMillis().toString(),
    )
    val scope = ViewModelScopes.scopeOf(viewModel)
    CoroutineLauncher.launch(scope, DispatcherPool.io, null, AiArtPromptCoroutine(viewModel, record, 20), 2)
}

suspend fun trackEvent(tracker: EventTracker, event: TrackedEvent, value: String) {
    // The value is stored under the event's name.
    tracker.storage.put(event.name, value)
}
