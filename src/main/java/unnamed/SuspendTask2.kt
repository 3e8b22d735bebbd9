/*
 * Runs one of several app coroutine bodies behind a single suspend function object, with the body
 * picked by the kind given at construction. The bodies cover AI task submission, chat sending,
 * image generation, chat session removal, user token lookup, Remote Config defaults, ads start-up
 * and paywall close-button timing, plus helpers that pass a coroutine block's result to a future
 * or a deferred. Constructors put their arguments into the untyped slots payload, receiver, state
 * and index. Each body casts those slots back to the types it expects, so the constructor overload
 * and kind a caller picks must match what that body reads. invoke passes its argument on as the
 * coroutine scope only to the bodies that use one.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResult
import com.example.funsolchatgpt.clean.presentation.fragments.aiTaskResult.AiTaskResultFragment
import com.example.funsolchatgpt.clean.presentation.fragments.chat.ChatAdapterItem
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumBlackFragment
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumWeeklyToggleFragment
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumZippoFragment
import com.example.funsolchatgpt.model.ChatMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.example.funsolchatgpt.model.GeneratedImage
import com.example.funsolchatgpt.model.ImageRequest
import com.example.funsolchatgpt.model.ImageResponse
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment
import com.example.funsolchatgpt.ui.imageGenerator.ImageGeneratorFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import retrofit2.Response

/**
 * Implements suspend (Any?) -> Any?, so an instance can be handed to any API that takes a suspend
 * lambda of that shape. kind is fixed by the private primary constructor and never changes
 * afterwards, so one instance always runs the same body.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask2 private constructor(val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Argument slot whose type depends on kind. It holds PromptViews for kind 0, the
     * ImageGeneratorFragment for kind 12 and the InputBarBinding for kind 22.
     */
    var payload: Any? = null
    /**
     * Usually the object a body acts on: a fragment, view model, context, collector, deferred or
     * block, cast back per kind.
     */
    var receiver: Any? = null
    /**
     * Usually the data or callback for the body: a prompt, session id, channel flow, completion
     * callback or fragment, cast back per kind.
     */
    var state: Any? = null
    /**
     * Read only by kind 4, where it is the position the session is expected to occupy in the chat
     * list.
     */
    var index: Int = 0

    /**
     * Kind 11: the pair's first member must be TokenPreferences and its second a HandShakeUseCase,
     * as fetchUserToken casts them.
     */
    constructor(bundle: DependencyPair) : this(11) {
        receiver = bundle
    }

    /**
     * Kind 4: index is only a hint. removeSession checks it against sessionId before trusting it.
     */
    constructor(viewModel: ChatHistoryViewModel, index: Int, sessionId: String) : this(4) {
        receiver = viewModel
        this.index = index
        state = sessionId
    }

    /**
     * Stores the single value in state, leaving receiver and payload null.
     */
    constructor(value: Any?, kind: Int) : this(kind) {
        state = value
    }

    /**
     * receiver gets first and state gets second. Kinds 2, 13, 14, 17 and 28 read exactly these two
     * slots.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind) {
        receiver = first
        state = second
    }

    /**
     * Fills all three slots in declaration order. Kinds 0, 12 and 22 read payload, receiver and
     * state this way.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind) {
        payload = first
        receiver = second
        state = third
    }

    /**
     * The name goes into state and second into receiver, so the argument order differs from the
     * plain three-value overload.
     */
    constructor(first: Any?, name: String, second: Any?, kind: Int) : this(kind) {
        payload = first
        state = name
        receiver = second
    }

    /**
     * Dispatches on kind. Only kinds 2, 17, 24, 25, 26 and 28 use the argument, as a
     * CoroutineScope. Any kind not listed makes error() throw IllegalStateException.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> submitAiTask()
        2 -> emitFromChannel(scope)
        4 -> removeSession()
        11 -> fetchUserToken()
        12 -> generateImage()
        13 -> loadRemoteDefaults()
        14 -> initializeAds()
        17 -> runAndComplete(scope)
        22 -> sendChatMessage()
        24 -> updatePremiumBlackUi(scope)
        25 -> updatePremiumWeeklyUi(scope)
        26 -> updatePremiumZippoUi(scope)
        28 -> completeDeferred(scope)
        // Kinds nothing in the app builds are not here: most were merged in by R8 from library
        // code (DataStore, WorkManager, Room, coroutine internals) that the served libraries
        // don't expose.
        else -> error("SuspendTask2 kind $kind")
    }

    /**
     * Checks the request quota off the main thread, hides the keyboard, stores the prompt, then
     * either sends a composed prompt or shows the limit sheet.
     */
    private suspend fun submitAiTask(): Any? {
        val prompt = state as String
        val fragment = receiver as AiTaskResultFragment
        // The quota check runs on Dispatchers.IO and must return a Boolean. Everything below waits
        // for it.
        val allowed = withContext(Dispatchers.IO, AiTaskQuotaCheck(fragment, 0)) as Boolean
        val input: View = (payload as PromptViews).promptText as EditText
        try {
            input.clearFocus()
            // "input_method" is the input method service name. Any failure while hiding the
            // keyboard is swallowed so that sending still goes ahead.
            val imm = input.context.getSystemService("input_method") as InputMethodManager?
            imm?.hideSoftInputFromWindow(input.windowToken, 0)
        } catch (_: Exception) { }
        // Stored in both branches, so the prompt is kept even when the limit sheet is shown
        // instead.
        fragment.resultViewModel.inputText = prompt
        if (allowed) {
            val viewModel = fragment.resultViewModel
            var tonePrefix = ""
            val ordinal = viewModel.taskType.ordinal
            // Ordinals 3, 4, 19 and 20 map to the maths, translation, coding and chemistry
            // instructions below. These get no tone prefix.
            if (ordinal != 3 && ordinal != 4 && ordinal != 19 && ordinal != 20) {
                tonePrefix = "Keep the tone: ${viewModel.tone} , "
            }
            // Only ordinals 0 to 20 have an instruction. Any further task type throws here, so a
            // new type needs its own branch.
            val instruction = when (viewModel.taskType.ordinal) {
                0 -> "Suggest creative and engaging reply ideas for: "
                1 -> "Suggest a friendly and engaging coffee date message for: "
                2 -> "Provide helpful AI-based support and guidance for: "
                3 -> "Solve this maths related query step by step: "
                4 -> "Translate the following text accurately and naturally: "
                5 -> "Write an engaging Twitter (X) caption for: "
                6 -> "Create a professional LinkedIn profile summary for: "
                7 -> "Provide job search guidance, suggestions, or opportunities for: "
                8 -> "Create a catchy and viral TikTok caption for: "
                9 -> "Write an engaging Facebook post for: "
                10 -> "Write an engaging Instagram caption with hashtags for: "
                11 -> "Generate a YouTube video title, description, and tags for: "
                12 -> "Write a caring and empathetic message for: "
                13 -> "Write a polite and respectful friend-zone message for: "
                14 -> "Express admiration in a heartfelt and genuine way for: "
                15 -> "Write a well-structured essay on: "
                16 -> "Rewrite the following text to improve clarity and quality: "
                17 -> "Check and correct grammar, spelling, and clarity for: "
                18 -> "Provide a literary-style response or analysis for: "
                19 -> "Solve this coding related query with explanation: "
                20 -> "Solve this chemistry related query with explanation: "
                else -> throw NoWhenBranchMatchedException()
            }
            // The parts are joined with one space each. For example, tone "formal", ordinal 5 and
            // prompt "hi" give "Keep the tone: formal ,  Write an engaging Twitter (X) caption
            // for:  hi". With an empty prefix the result starts with a space.
            val fullPrompt = "$tonePrefix $instruction $prompt"
            fragment.aiViewModel.sendMessage(fullPrompt, AiTaskReplyHandler(fragment, 5))
        } else if (AppHelpers.isFragmentActive(fragment) && fragment.secondaryDialog == null) {
            // One flag object is shared by the cancel, dismiss and click listeners below, so they
            // all see the same state.
            val handled = FlagHolder(0)
            AppHelpers.openLinkExternal(fragment, "ai_result_message_limit_sheet")
            val context = fragment.context
            if (context != null) {
                fragment.secondaryDialog = ChatBottomSheetDialog(context, R.style.CustomAlertDialog)
                val sheetBinding = LimitSheetBinding.inflate(LayoutInflater.from(context))
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and ColorDrawable(0) is a fully
                // transparent background.
                fragment.secondaryDialog?.window?.setLayout(-1, -2)
                fragment.secondaryDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                // State 3 is the bottom sheet's expanded state, so the sheet opens fully.
                fragment.secondaryDialog?.behavior?.setState(3)
                fragment.secondaryDialog?.setContentView(sheetBinding.root as ConstraintLayout)
                fragment.secondaryDialog?.setCancelable(true)
                fragment.secondaryDialog?.setOnCancelListener(AiTaskSheetCancelListener(handled, fragment, 0))
                fragment.secondaryDialog?.setOnDismissListener(AiTaskSheetDismissListener(handled, fragment, 0))
                (sheetBinding.titleText as TextView).text =
                    AppHelpers.getFragmentString(fragment, R.string.free_request_limit_reached)
                (sheetBinding.messageText as TextView).text = AppHelpers.getFragmentString(
                    fragment,
                    R.string.upgrade_to_premium_for_unlimited_access_or_watch_an_ad_to_get_5_free_requests
                )
                // All three handlers share the flag and fragment and differ only in their trailing
                // index: 0 for close, 1 for the primary action and 2 for the secondary action.
                AppConfig.setClickHandler(
                    sheetBinding.closeButton as ImageView,
                    AiTaskSheetClickListener(handled, fragment, 0)
                )
                AppConfig.setClickHandler(
                    sheetBinding.primaryAction as ConstraintLayout,
                    AiTaskSheetClickListener(handled, fragment, 1)
                )
                AppConfig.setClickHandler(
                    sheetBinding.secondaryAction as ConstraintLayout,
                    AiTaskSheetClickListener(handled, fragment, 2)
                )
                // Activity is checked again just before showing. Cancellation is rethrown so the
                // coroutine still stops, and any other failure to show is only logged.
                try {
                    if (AppHelpers.isFragmentActive(fragment)) {
                        fragment.secondaryDialog?.show()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
        }
        return Unit
    }

    /**
     * Opens the ChannelFlow's producer in the given scope and forwards every element to the
     * collector. emitAll consumes the channel, so it is cancelled once forwarding ends or fails.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun emitFromChannel(scope: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val channel = (state as ChannelFlow<Any?>).produceImpl(scope as CoroutineScope)
        collector.emitAll(channel)
        return Unit
    }

    /**
     * Removes the session whose id matches. If the list is null, or no session has the id, nothing
     * happens. Any error is logged except cancellation.
     */
    private fun removeSession(): Any? {
        val viewModel = receiver as ChatHistoryViewModel
        val sessionId = state as String
        try {
            val sessions = viewModel.chatList
            if (sessions != null) {
                // The position hint is used only if it is in range and its session has the
                // requested id. Otherwise the list is searched by id.
                if (index < 0 || index >= sessions.size ||
                    (sessions[index] as ChatSessionData).sessionId != sessionId
                ) {
                    // Example: ids [a, b, c], index 1 and id "c". Slot 1 holds b, so the search
                    // finds position 2 and removes c.
                    val position = sessions.indexOfFirst { (it as ChatSessionData).sessionId == sessionId }
                    if (position != -1 && position >= 0 && position < sessions.size) {
                        sessions.removeAt(position)
                    }
                } else {
                    sessions.removeAt(index)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("ExceptionCaught", "Exception", e)
        }
        return Unit
    }

    /**
     * Returns the cached token if one is saved. Otherwise it runs the handshake on IO and caches
     * and returns a non-blank token from a HandshakeSuccess.
     */
    private suspend fun fetchUserToken(): Any? {
        val bundle = receiver as DependencyPair
        val key = "user_token_preference_key"
        val saved = (bundle.first as TokenPreferences).getString(key)
        // A blank saved value counts as no token, so the handshake runs again.
        if (!saved.isBlank()) {
            return saved
        }
        val result = withContext(
            Dispatchers.IO,
            PremiumCollector(bundle.second as HandShakeUseCase, 19)
        ) as UserHandShakeResult
        if (result is HandshakeSuccess) {
            val token = result.data.token
            if (!token.isBlank()) {
                (bundle.first as TokenPreferences).putString(key, token)
                return token
            }
        }
        // Any other handshake result, or a blank token, gives "" and caches nothing, so the next
        // call tries again.
        return ""
    }

    /**
     * Logs the start, calls the image API, and on success saves and shows a chat message with up
     * to two image URLs. Every failure path logs it and hands the problem to the main thread.
     */
    private suspend fun generateImage(): Any? {
        val fragment = payload as ImageGeneratorFragment
        val analyticsLazy = fragment.analytics
        try {
            val analytics = analyticsLazy.value as ImageAnalytics
            try {
                // A failing analytics post is logged and does not stop generation. Cancellation is
                // still rethrown.
                analytics.events.post(FeatureStarted(FeatureType.IMAGE_GENERATION))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("ExceptionCaught", "Exception", e)
            }
            val response: Response<*> = ImageApiHolder.imageGeneratorApi.generateImage(receiver as ImageRequest)
            // Success needs all three: an HTTP success, status "success" in the body, and a
            // non-empty image list. An HTTP failure or any other status falls through to the error
            // path.
            if (response.isSuccessful) {
                val body = response.body() as ImageResponse?
                if (body?.status == "success") {
                    val images = (response.body() as ImageResponse?)?.data?.images
                    val list = images ?: emptyList()
                    if (list.isNotEmpty()) {
                        val tracker = analyticsLazy.value as ImageAnalytics
                        try {
                            tracker.events.post(FeatureSucceeded(FeatureType.IMAGE_GENERATION))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Log.e("ExceptionCaught", "Exception", e)
                        }
                        // Only the first two images are used. With one image, secondUrl stays ""
                        // and is saved that way.
                        val firstUrl = PREFIX + (list[0] as GeneratedImage).image
                        var secondUrl = ""
                        if (list.size > 1) {
                            secondUrl = PREFIX + (list[1] as GeneratedImage).image
                        }
                        // The message text is the prompt held in state, and the second argument
                        // false marks it as not from the user. The entity copies these fields.
                        val message = ChatMessage(state as String, false, firstUrl, secondUrl, false)
                        val chatStore = fragment.chatDatabaseViewModel.value as ChatStoreViewModel
                        val entity = ChatMessageEntity(
                            message = message.message, isUser = message.isUser, imageUrl1 = message.imageUrl1, imageUrl2 = message.imageUrl2
                        )
                        // The database write is launched on the store's scope and not awaited, so
                        // the UI update below does not wait for the insert.
                        CoroutineScopeHolder.scopeOf(chatStore).launch(Dispatchers.IO, block = StorageTask(chatStore, entity, 19))
                        withContext(Dispatchers.Main, BackgroundTask(fragment, message, 2))
                        return Unit
                    }
                    (analyticsLazy.value as ImageAnalytics).logFailure("empty_image")
                    withContext(Dispatchers.Main, MainThreadTask(fragment, 13))
                    return Unit
                }
            }
            // Retrofit gives a null errorBody for successful responses. So an HTTP 200 whose
            // status is not "success" is reported as "Unknown error".
            val errorText = response.errorBody()?.string() ?: "Unknown error"
            (analyticsLazy.value as ImageAnalytics).logFailure(errorText)
            withContext(Dispatchers.Main, BackgroundTask(fragment, errorText, 3))
        } catch (e: Exception) {
            // Any thrown Exception, from analytics or the network call, is passed with the
            // fragment to the main thread as kind 4.
            withContext(Dispatchers.Main, BackgroundTask(e, fragment, 4))
        }
        return Unit
    }

    /**
     * Without a network the callback runs at once. Otherwise it sets the fetch settings, loads XML
     * defaults, starts fetch-and-activate and waits up to retryDelayMillis before calling onDone.
     */
    private suspend fun loadRemoteDefaults(): Any? {
        val onDone = state as LaunchCoroutineAction
        if (!AppHelpers.isNetworkAvailable(receiver as Context)) {
            onDone.invoke()
            return Unit
        }
        // completed is shared with the fetch callback and fetched is its wake-up signal. This ties
        // the timeout path here to the fetch completion path.
        val completed = AtomicBoolean(false)
        val fetched = CompletableDeferred<Any?>()
        val onFetched = MultiTaskFunction(fetched, completed, onDone, 5)
        val remoteConfig = (ComponentRegistry.getDefault()
            .getComponent(RemoteConfigProvider::class.java) as RemoteConfigProvider).forNamespace("firebase")
        // The settings are built with a minimum interval of 1 and applied on Remote Config's own
        // executor. The call is not awaited.
        val settingsBuilder = SettingsSpec(1)
        settingsBuilder.setMinimumInterval(1L)
        val settings = SettingsSpec(settingsBuilder)
        Tasks.call(remoteConfig.executor, SettingsApplier(3, remoteConfig, settings))

        // Reads <entry> elements holding <key> and <value> children. For example,
        // <entry><key>a</key><value>1</value></entry> stores entries["a"] = "1".
        val entries = HashMap<String, String>()
        try {
            val resources: Resources? = remoteConfig.context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remoteapp)
                var eventType = xml.eventType
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        // Text events are credited to the most recent start tag. Every end tag
                        // clears that tag, so whitespace after </key> or </value> is ignored.
                        XmlPullParser.START_TAG -> currentTag = xml.name
                        XmlPullParser.END_TAG -> {
                            if (xml.name == "entry") {
                                // An entry missing either child is skipped with a warning. key and
                                // value are then reset so nothing carries over into the next
                                // entry.
                                if (key != null && value != null) {
                                    entries[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                key = null
                                value = null
                            }
                            currentTag = null
                        }
                        XmlPullParser.TEXT -> if (currentTag != null) {
                            when (currentTag) {
                                "key" -> key = xml.text
                                "value" -> value = xml.text
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (ex: XmlPullParserException) {
            // Entries collected before a parse or IO error are still used below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
        } catch (ex: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex)
        }

        // If the map cannot become JSON, defaults stays null and no defaults are stored. Fetching
        // still goes ahead.
        val defaults: ConfigContainer? = try {
            val builder = ConfigContainer.newBuilder()
            builder.defaults = JSONObject(entries as Map<*, *>)
            builder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Any?>(null)
            null
        }
        if (defaults != null) {
            // The defaults are activated only after the store write succeeds. The continuation
            // runs on the completing thread.
            remoteConfig.defaultsStore.put(defaults).onSuccessTask(DirectExecutor.INSTANCE, DefaultsActivator(12))
        }
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(TaggedCallback(null, onFetched, remoteConfig, 19))
        // Returns null on timeout, and that result is ignored. The wait only bounds how long
        // onDone can be delayed.
        withTimeoutOrNull(
            AppInitializer.retryDelayMillis.toDuration(DurationUnit.MILLISECONDS),
            AwaitSignalTask(fetched, 0)
        )
        // onDone runs here only if the shared flag is still false. Setting it to true here blocks
        // any other caller that claims the flag the same way.
        if (completed.compareAndSet(false, true)) {
            onDone.invoke()
        }
        return Unit
    }

    /**
     * Skips ads start-up if it has already run, or if the user is premium or offline. Otherwise it
     * starts MobileAds and waits up to initTimeoutMillis for the listener before calling onDone.
     */
    private suspend fun initializeAds(): Any? {
        val context = receiver as Context
        val onDone = state as DispatchingCallable
        if (AppInitializer.activityStarted) {
            onDone.invoke()
            return Unit
        }
        if (AdsConfig.isPremium || !AppHelpers.isNetworkAvailable(context)) {
            // The premium or offline path sets activityStarted to false, so a later call checks
            // again instead of skipping.
            AppInitializer.activityStarted = false
            onDone.invoke()
            return Unit
        }
        val completed = AtomicBoolean(false)
        val initialized = CompletableDeferred<Any?>()
        // The listener gets the same deferred and flag, and can finish early and claim the flag
        // itself.
        MobileAds.initialize(context, MobileAdsInitListener(initialized, completed, onDone))
        withTimeoutOrNull(
            AppInitializer.initTimeoutMillis.toDuration(DurationUnit.MILLISECONDS),
            AwaitSignalTask(initialized, 1)
        )
        // The flag makes this call the only one from this path, whether the wait ended by signal
        // or by timeout.
        if (completed.compareAndSet(false, true)) {
            onDone.invoke()
        }
        return Unit
    }

    /**
     * Runs the block in the given scope and sends its outcome to the completer: a value with set,
     * cancellation by cancelling the future, and any other error with setException.
     */
    private suspend fun runAndComplete(scope: Any?): Any? {
        val completer = state as FutureCompleter
        try {
            val block = receiver as suspend (CoroutineScope) -> Any?
            val result = block(scope as CoroutineScope)
            completer.set(result)
        } catch (e: CancellationException) {
            // The completer is marked as attempted even if the future cannot be cancelled.
            completer.attemptedSetting = true
            val future = completer.future
            // The references are cleared only when cancel(true) on the delegate succeeds, which
            // also lets a running task be interrupted.
            if (future != null && future.delegate.cancel(true)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        } catch (e: Throwable) {
            completer.setException(e)
        }
        return Unit
    }

    /**
     * Checks the chat quota on IO. When allowed, it adds the user row and a pending reply row and
     * sends the text. Otherwise it shows the limit sheet once.
     */
    private suspend fun sendChatMessage(): Any? {
        val text = state as String
        val binding = payload as InputBarBinding
        val fragment = receiver as NewChatFragment
        val allowed = withContext(Dispatchers.IO, ChatQuotaCheck(fragment, 0)) as Boolean
        if (allowed) {
            (binding.inputField as EditText).text.clear()
            val input: View = binding.inputField as EditText
            try {
                input.clearFocus()
                val imm = input.context.getSystemService("input_method") as InputMethodManager?
                imm?.hideSoftInputFromWindow(input.windowToken, 0)
            } catch (_: Exception) { }

            val item = ChatAdapterItem(true, text, false, LikeState.NEUTRAL)
            // An empty non-user row with the third flag set. It is passed to ReplyHandler with the
            // fragment, so that handler works on this exact row.
            val item1 = ChatAdapterItem(false, "", true, LikeState.NEUTRAL)
            val adapter = fragment.chatAdapter
            // With no adapter the rows are not shown, but the message is still recorded and sent
            // below.
            if (adapter != null) {
                adapter.addItem(item)
                adapter.addItem(item1)
                fragment.scrollToLatest()
            }
            fragment.refreshChatState()
            // Only the user row goes into the view model's list. The pending reply row is kept
            // only in the adapter.
            fragment.chatViewModel().adapterItems.add(item)
            fragment.chatViewModel().sendMessage(text, ReplyHandler(0, fragment, item1))
        } else if (AppHelpers.isFragmentActive(fragment) && fragment.limitSheet == null) {
            AppHelpers.openLinkExternal(fragment, "chat_max_message_limit_sheet")
            val context = fragment.context
            if (context != null) {
                fragment.limitSheet = BottomSheetDialog(context, R.style.CustomAlertDialog)
                val sheetBinding = LimitSheetBinding.inflate(LayoutInflater.from(context))
                fragment.limitSheet?.window?.setLayout(-1, -2)
                fragment.limitSheet?.window?.setBackgroundDrawable(ColorDrawable(0))
                fragment.limitSheet?.behavior?.setState(3)
                fragment.limitSheet?.setContentView(sheetBinding.root as ConstraintLayout)
                fragment.limitSheet?.setCancelable(true)
                fragment.limitSheet?.setOnCancelListener(DialogCancelListener(fragment, 5))
                fragment.limitSheet?.setOnDismissListener(DialogDismissListener(fragment, 5))
                (sheetBinding.titleText as TextView).text = fragment.getString(R.string.free_request_limit_reached)
                (sheetBinding.messageText as TextView).text = fragment.getString(
                    R.string.upgrade_to_premium_for_unlimited_access_or_watch_an_ad_to_get_5_free_requests
                )
                AppConfig.setClickHandler(sheetBinding.closeButton as ImageView, NewChatFragmentClickAction(fragment, 5))
                AppConfig.setClickHandler(sheetBinding.primaryAction as ConstraintLayout, NewChatFragmentClickAction(fragment, 6))
                AppConfig.setClickHandler(sheetBinding.secondaryAction as ConstraintLayout, NewChatFragmentClickAction(fragment, 7))
                // Activity is checked again just before showing. Cancellation is rethrown and any
                // other failure is only logged.
                try {
                    if (AppHelpers.isFragmentActive(fragment)) {
                        fragment.limitSheet?.show()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
            }
        }
        return Unit
    }

    /**
     * Hides both close controls, then shows one according to layoutMode. Mode 0 logs a paywall
     * event and shows neither, mode 1 shows the label at once, mode 2 shows the label after 3 s,
     * and any other mode shows the icon after 3 s.
     */
    private suspend fun updatePremiumBlackUi(scope: Any?): Any? {
        val fragment = state as PremiumBlackFragment
        val binding = receiver as PremiumBlackBinding
        // Throws if the scope is already cancelled, before any view is touched.
        ScopeUtils.ensureActive(scope as CoroutineScope)
        val closeIcon: View = binding.premiumCrossRight
        val closeLabel: View = binding.premiumCrossLeft
        closeIcon.visibility = View.INVISIBLE
        closeLabel.visibility = View.INVISIBLE
        // Stays false only in mode 0. Every other mode sets it to true once a close control
        // appears.
        fragment.isVisibleToUser = false
        when (AppConfig.layoutMode) {
            0 -> {
                // The event name depends on purchase eligibility. A failed log is swallowed, but
                // cancellation is still rethrown.
                val event = if (fragment.isPremiumPurchaseEligibleBlack()) "week_black_trial_hard_paywall" else "week_black_hard_paywall"
                try {
                    val context = fragment.context
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, event)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                fragment.isVisibleToUser = false
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.INVISIBLE
            }
            1 -> {
                fragment.isVisibleToUser = true
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.VISIBLE
            }
            2 -> {
                // delay can be cancelled, so leaving the screen during the 3 s wait stops the
                // views from changing.
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.isVisibleToUser = true
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.VISIBLE
            }
            else -> {
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.isVisibleToUser = true
                closeIcon.visibility = View.VISIBLE
                closeLabel.visibility = View.INVISIBLE
            }
        }
        return Unit
    }

    /**
     * Uses the same close-control timing as the black paywall, with trialPending instead of a
     * visibility flag and event logging through the fragment.
     */
    private suspend fun updatePremiumWeeklyUi(scope: Any?): Any? {
        val fragment = state as PremiumWeeklyToggleFragment
        val binding = receiver as PremiumWeeklyToggleBinding
        // Throws if the scope is already cancelled, before any view is touched.
        ScopeUtils.ensureActive(scope as CoroutineScope)
        val closeIcon: View = binding.closeIcon
        val closeLabel: View = binding.closeLabel
        closeIcon.visibility = View.INVISIBLE
        closeLabel.visibility = View.INVISIBLE
        fragment.trialPending = false
        when (AppConfig.layoutMode) {
            0 -> {
                if (fragment.isTrialEligible()) {
                    fragment.logToggleEvent("trial_hard_paywall")
                } else {
                    fragment.logToggleEvent("hard_paywall")
                }
                fragment.trialPending = false
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.INVISIBLE
            }
            1 -> {
                fragment.trialPending = true
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.VISIBLE
            }
            2 -> {
                // If the scope is cancelled during the 3 s wait, the method exits and neither
                // control appears.
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.trialPending = true
                binding.closeIcon.visibility = View.INVISIBLE
                binding.closeLabel.visibility = View.VISIBLE
            }
            else -> {
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.trialPending = true
                binding.closeIcon.visibility = View.VISIBLE
                binding.closeLabel.visibility = View.INVISIBLE
            }
        }
        return Unit
    }

    /**
     * Uses the same close-control timing as the other paywalls and records the result in
     * premiumVisible.
     */
    private suspend fun updatePremiumZippoUi(scope: Any?): Any? {
        val fragment = state as PremiumZippoFragment
        val binding = receiver as PremiumZippoBinding
        // Throws if the scope is already cancelled, before any view is touched.
        ScopeUtils.ensureActive(scope as CoroutineScope)
        val closeIcon: View = binding.closeIcon
        val closeLabel: View = binding.closeLabel
        closeIcon.visibility = View.INVISIBLE
        closeLabel.visibility = View.INVISIBLE
        fragment.premiumVisible = false
        when (AppConfig.layoutMode) {
            0 -> {
                // The event name depends on eligibility. Logging needs a context, and a failure is
                // swallowed unless it is cancellation.
                val event = if (fragment.isZippoEligible()) "zippo_trial_hard_paywall" else "zippo_hard_paywall"
                try {
                    val context = fragment.context
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, event)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                fragment.premiumVisible = false
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.INVISIBLE
            }
            1 -> {
                fragment.premiumVisible = true
                closeIcon.visibility = View.INVISIBLE
                closeLabel.visibility = View.VISIBLE
            }
            2 -> {
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.premiumVisible = true
                binding.closeIcon.visibility = View.INVISIBLE
                binding.closeLabel.visibility = View.VISIBLE
            }
            else -> {
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                fragment.premiumVisible = true
                binding.closeIcon.visibility = View.VISIBLE
                binding.closeLabel.visibility = View.INVISIBLE
            }
        }
        return Unit
    }

    /**
     * Runs the block and completes the deferred with its value or its error.
     */
    private suspend fun completeDeferred(scope: Any?): Any? {
        val deferred = receiver as CompletableDeferred<Any?>
        val block = state as suspend (CoroutineScope) -> Any?
        val result = runCatching { block(scope as CoroutineScope) }
        val error = result.exceptionOrNull()
        if (error == null) {
            deferred.complete(result.getOrNull())
        } else {
            deferred.completeExceptionally(error)
        }
        return Unit
    }

    /**
     * PREFIX is read once, when the class is first used. trimEnd removes every trailing '/', so a
     * value ending in "//" loses both. The image path is then added with no separator.
     */
    companion object {
        // Image paths come back relative to the storage host, which follows aski.baseUrl like the API.
        val PREFIX = System.getProperty("aski.baseUrl")?.trimEnd('/') ?: "https://storage.example"
    }
}
