package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.UserHandShakeV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeData
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeResponse
import com.example.funsolchatgpt.clean.presentation.fragments.chat.NewChatFragment
import com.example.funsolchatgpt.clean.presentation.fragments.premium.PremiumFragment
import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment
import com.example.funsolchatgpt.onboardingFlowHelper.entity.OnboardingFlowConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspend block shared by several call sites: [kind] selects the body,
 * [target] and [arg] carry the values it works on.
 */
class PremiumCollector(
    val target: Any?,
    val arg: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * For kinds that only use arg, target is left null.
     */
    constructor(arg: Any?, kind: Int) : this(null, arg, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // kind picks the branch. Any value not listed runs the handshake branch.
        when (kind) {
            0 -> {
                val storage = target as JavaDataStorage
                val editing = storage.insideEdit
                if (editing.get() == true) {
                    // A nested edit() on the same storage would wait on the update it is already
                    // running inside, so re-entry fails fast here instead of hanging.
                    error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                }
                editing.set(true)
                try {
                    return storage.dataStore.update(
                        PreferencesTransform(EditBlock(arg as Function1<*, *>, null), null, 1)
                    ) as StoredPreferences
                } finally {
                    // Reset in finally so a throwing or cancelled transform cannot leave the flag
                    // set, which would make every later edit() on this storage fail.
                    editing.set(false)
                }
            }

            1 -> {
                val pending = target as PendingValue
                // The value is offered only after the slot reports ready.
                pending.slot.awaitReady()
                pending.slot.offer(arg)
                return Unit
            }

            2 -> {
                (target as UriProcessorOwner).processor.process(arg as Uri)
                return Unit
            }

            3 -> {
                // If this coroutine is cancelled during the delay, nothing is logged or sent. The
                // 1000 ms here matches the log text.
                delay(1000L)
                WorkLogger.get().debug(
                    ConstraintTracking.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                val producer = arg as StateProducer
                (producer as StateProducerChannel).deliver(ConstraintsNotMetState(7))
                return Unit
            }

            4 -> {
                val fragment = arg as NewChatFragment
                (input as CoroutineScope).ensureActive()
                val dialogAction = NewChatFragmentClickAction(fragment, 18)
                fragment.activity?.let {
                    fragment.progressDialog.show(it, true, dialogAction)
                }
                // The export runs on IO. The dialog is dismissed whether or not a file came back.
                val file = withContext(Dispatchers.IO, ChatExportTask(fragment, null, 1)) as File?
                fragment.activity?.let {
                    fragment.progressDialog.dismiss(it)
                }
                // The export can outlast the fragment, so sharing happens only with a file and a
                // still-active fragment.
                if (file != null && AppHelpers.isFragmentActive(fragment)) {
                    try {
                        fragment.context?.let { ctx ->
                            val fileUri: Uri = FileProvider.getUriForFile(
                                ctx, "com.aski.chatgpt.ai.chatbot.fileprovider",
                                file
                            )
                            var message = AppHelpers.getFragmentString(
                                fragment, R.string.sharing_this_file_from_aski_application
                            )
                            val playStoreLink =
                                "\n\n https://play.google.com/store/apps/details?id=YOUR_APP_ID"
                            message += playStoreLink
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_STREAM, fileUri)
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Permission to read the file
                                putExtra(Intent.EXTRA_SUBJECT, "ASKI Chat")
                                putExtra(Intent.EXTRA_TEXT, message)
                                // The read grant covers the intent's data and ClipData URIs, not
                                // extras, so the stream URI is also put into ClipData for the
                                // receiving app to open it.
                                clipData = ClipData.newRawUri("", fileUri)
                            }
                            ctx.startActivity(Intent.createChooser(shareIntent, "Share text file"))
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                }
                return Unit
            }

            5 -> {
                var shouldShow = false
                try {
                    // Any non-zero close-button mode shows the screen without loading the onboarding
                    // config.
                    if (AppConfig.layoutMode != 0) {
                        shouldShow = true
                    } else {
                        withContext(Dispatchers.IO) { OnboardingPreloader(target as Context, 1).start() }
                        // Ids are trimmed and uppercased with Locale.ROOT, so case and surrounding
                        // spaces do not matter and the device locale cannot change the letters. A
                        // missing config or no PREMIUM entry gives -1.
                        val premiumIndex = OnboardingFlowHolder.config?.screens?.indexOfFirst {
                            (it.id?.trim()?.uppercase(Locale.ROOT) ?: "") == "PREMIUM"
                        } ?: -1
                        // Example: screens WELCOME, CHAT, PREMIUM give premiumIndex 2. CHAT at
                        // index 1 gives true, and a screen missing from the list gives -1 and so
                        // false.
                        if (premiumIndex == -1) {
                            shouldShow = true
                        } else {
                            val screen = arg as OnboardingScreen
                            val screenIndex = OnboardingFlowHolder.config?.screens?.indexOfFirst {
                                (it.id?.trim()?.uppercase(Locale.ROOT) ?: "") == screen.name
                            } ?: -1
                            // Shown only when the screen comes before the premium screen
                            shouldShow = screenIndex != -1 && screenIndex < premiumIndex
                        }
                    }
                } catch (e: Exception) {
                    // Falls back to false
                }
                // Any exception, including a failed cast or config load, leaves the result false.
                return shouldShow
            }

            6 -> {
                var isListed = false
                try {
                    withContext(Dispatchers.IO) { OnboardingPreloader(target as FragmentActivity, 1).start() }
                    val flowConfig: OnboardingFlowConfig? = OnboardingFlowHolder.config
                    val screens = flowConfig?.screens
                    if (screens != null) {
                        val screen = arg as OnboardingScreen
                        // True only when the config loaded, has a screen list, and one id matches
                        // the screen name after the same trim and uppercase.
                        isListed = screens.any {
                            (it.id?.trim()?.uppercase(Locale.ROOT) ?: "") == screen.name
                        }
                    }
                } catch (e: Exception) {
                    // Falls back to false
                }
                return isListed
            }

            7 -> {
                return (target as suspend (BlockReceiver) -> Any?).invoke(arg as BlockReceiver)
            }

            8 -> {
                val fragment = arg as PremiumFragment
                (input as CoroutineScope).ensureActive()
                val binding = fragment.binding
                (binding.ivBack as ImageView).visibility = View.INVISIBLE
                (binding.ivBack2 as ImageView).visibility = View.INVISIBLE
                // Both icons stay hidden for 3 s. After that, status 0 keeps both hidden, 2 shows
                // the secondary icon, and any other value shows the primary one.
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                val status = AppConfig.layoutMode
                if (status == 0) {
                    // fragment.binding is read again after the delay rather than reusing the
                    // reference taken before it.
                    val current = fragment.binding
                    (current.ivBack as ImageView).visibility = View.INVISIBLE
                    (current.ivBack2 as ImageView).visibility = View.INVISIBLE
                } else if (status == 2) {
                    val current = fragment.binding
                    (current.ivBack as ImageView).visibility = View.INVISIBLE
                    (current.ivBack2 as ImageView).visibility = View.VISIBLE
                } else {
                    val current = fragment.binding
                    (current.ivBack as ImageView).visibility = View.VISIBLE
                    (current.ivBack2 as ImageView).visibility = View.INVISIBLE
                }
                return Unit
            }

            9 -> {
                // The IO work completes before the listener task is run on Main.
                withContext(Dispatchers.IO, BackgroundTask(2, null, 1))
                withContext(
                    Dispatchers.Main,
                    MainThreadTask(target as Context, arg as ReadyListener, null, 19)
                )
                return Unit
            }

            10 -> {
                val settings = arg as RemoteSessionSettings
                val response = input as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $response")

                var sessionEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var sessionCacheDuration: Int? = null
                // Absent keys stay null. A JSONException keeps whatever was parsed before it.
                if (response.has("app_quality")) {
                    val sessionInfo = response.get("app_quality") as JSONObject
                    try {
                        sessionEnabled = if (sessionInfo.has("sessions_enabled")) {
                            sessionInfo.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        samplingRate = if (sessionInfo.has("sampling_rate")) {
                            sessionInfo.get("sampling_rate") as Double
                        } else {
                            null
                        }
                        sessionTimeout = if (sessionInfo.has("session_timeout_seconds")) {
                            sessionInfo.get("session_timeout_seconds") as Int
                        } else {
                            null
                        }
                        if (sessionInfo.has("cache_duration")) {
                            sessionCacheDuration = sessionInfo.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val cache = settings.configCache
                // With no cache_duration in the response, the default duration is used. The fetch
                // time is stored with the configs.
                val cacheDuration = sessionCacheDuration ?: RemoteSessionSettings.defaultCacheDuration
                val fetchTime = WallClock.now().millis
                cache.updateConfigs(
                    SessionConfigs(sessionEnabled, samplingRate, sessionTimeout, cacheDuration, fetchTime)
                )
                return Unit
            }

            11 -> {
                // The block may run only inside a transaction, which must be marked by its element
                // in this scope's context.
                if ((input as CoroutineScope).coroutineContext[TransactionContextElement.Key] == null) {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                return (arg as suspend () -> Any?).invoke()
            }

            12 -> {
                val sessionState = arg as SessionState
                val manager = target as SessionDataManager
                try {
                    // On failure the manager keeps working from local state. A new session is made
                    // only if the current one has expired, and the change is reported with reason
                    // FALLBACK.
                    manager.dataStore.update(SessionUpdateTask(manager, null, 1))
                } catch (e: Exception) {
                    Log.d(
                        "FirebaseSessions",
                        "App foregrounded, failed to update data. Message: " + e.message
                    )
                    if (manager.isSessionExpired(sessionState)) {
                        val newSession = manager.sessionGenerator.generateNewSession(sessionState.sessionDetails)
                        manager.localState = sessionState.copy(newSession, null)
                        val eventLauncher = manager.eventLauncher
                        // Launched in its own scope on the background context, so sending the
                        // event is not tied to this coroutine.
                        CoroutineScope(eventLauncher.backgroundContext).launch(
                            block = SessionEventTask(eventLauncher, newSession, null)
                        )
                        manager.notifySessionChange(newSession.sessionId, UpdateReason.FALLBACK)
                    }
                }
                return Unit
            }

            13 -> {
                val consumer = arg as ChannelConsumer
                // Precondition: the pending count must start above zero. From zero,
                // decrementAndGet would go negative and never equal 0, so the loop would not end.
                check(((consumer.pending as CounterHolder).count as AtomicInteger).get() > 0)
                // Hands received values to the handler until the pending count drops to zero
                while (true) {
                    (consumer.scope as CoroutineScope).ensureActive()
                    val handler = consumer.handler as ValueHandler
                    val value = (consumer.channel as ValueChannel).receive()
                    handler(value)
                    // The count drops only after the handler has run. With a count of 3, three
                    // values are received and handled, then the branch returns.
                    if (((consumer.pending as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }

            14 -> {
                val fragment = arg as SplashFragment
                val scope = input as CoroutineScope
                // The first splash task must finish before the 1500 ms pause, and only after that
                // does the second task run on Main.
                val job: Job = scope.launch(block = SplashTask(fragment, null, 1))
                job.join()
                delay(1500L)
                withContext(Dispatchers.Main, SplashTask(fragment, null, 0))
                return Unit
            }

            15 -> {
                val collector = input as FlowCollector<Any?>
                val state = CollectState(0)
                val flow = arg as SharedValueFlow
                flow.collect(ForwardingCollector(5, state, collector))
            }

            16 -> {
                return (target as ServiceWrapper).service.handle(arg as ServiceRequest)
            }

            17 -> {
                val onFinished = arg as Function0<*>
                // onFinished runs even when loadAll throws. The loaded set is not used.
                try {
                    (target as SetLoader).loadAll() as Set<*>
                } finally {
                    onFinished()
                }
                return Unit
            }

            18 -> {
                (arg as FlowCollector<Any?>).emit(input)
                return Unit
            }

            else -> {
                val useCase = arg as HandShakeUseCase
                val tracker = useCase.eventTracker
                val handShakeCode = withContext(
                    Dispatchers.IO,
                    CodeLoadTask(useCase.codeSource as CodeSource, null, 5)
                ) as String
                val request = UserHandShakeRequest(handShakeCode)
                val headers = (useCase.headerProvider as DependencyPair).baseHeaders()
                return try {
                    tracker.post(ApiRequestStarted(ApiRequestType.USER_HANDSHAKE))
                    val repository = useCase.repository as UserHandShakeV3Repository
                    val call = repository.handShake(headers, request)
                    // execute() is synchronous and runs on the caller's dispatcher. Only the code
                    // lookup above is moved to IO.
                    val response = (call as Call<*>).execute()
                    val code = response.code()
                    response.toString()
                    // Success needs a 2xx response with a non-null body and data. Other responses
                    // are tracked as failed with the HTTP code, and exceptions are tracked with
                    // their text.
                    if (response.isSuccessful) {
                        val body = response.body() as UserHandShakeResponse?
                        body.toString()
                        if (body != null && body.data != null) {
                            tracker.post(ApiRequestSucceeded(ApiRequestType.USER_HANDSHAKE))
                            val data: UserHandShakeData? = body.data
                            if (data != null) {
                                HandshakeSuccess(data)
                            } else {
                                HandshakeFailure("Response not successful")
                            }
                        } else {
                            tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, code.toString()))
                            HandshakeFailure("Response not successful")
                        }
                    } else {
                        tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, code.toString()))
                        HandshakeFailure("Response not successful")
                    }
                } catch (e: Exception) {
                    e.message
                    tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, e.toString()))
                    HandshakeFailure("Error: " + e.message)
                }
            }
        }
    }
}
