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
import retrofit2.Call
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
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
     * This secondary constructor leaves target null, so it only suits kinds that never read
     * target; kinds 5, 6 and 9 cast target to a Context or FragmentActivity.
     */
    constructor(arg: Any?, kind: Int) : this(null, arg, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Kinds 0–3, 7, 10–13 and 15–17 throw through error(). Any value without its own branch
        // falls to the handshake branch, so kind 19 or -1 both run the handshake.
        when (kind) {
            4 -> {
                // Kind 4 exports the chat to a file off the main thread and then offers it through
                // the system share sheet.
                val fragment = arg as NewChatFragment
                (input as CoroutineScope).ensureActive()
                val dialogAction = NewChatFragmentClickAction(fragment, 18)
                fragment.activity?.let {
                    // The dialog is shown only while the fragment has an activity; a detached
                    // fragment runs the export without it.
                    fragment.progressDialog.show(it, true, dialogAction)
                }
                // The export block runs on Dispatchers.IO and its result is read as File?; a null
                // result skips sharing.
                val file = withContext(Dispatchers.IO, ChatExportTask(fragment, null, 1)) as File?
                fragment.activity?.let {
                    // The activity is read again after the suspension because the fragment may
                    // have been detached while the export ran.
                    fragment.progressDialog.dismiss(it)
                }
                // Sharing needs both a file and a fragment that is still active, so an export that
                // finishes after the user leaves is dropped.
                if (file != null && AppHelpers.isFragmentActive(fragment)) {
                    try {
                        // A null context skips sharing silently, and the branch still returns
                        // Unit.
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
                                // The read grant lets the app that receives the intent open the
                                // content URI that FileProvider produced.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Permission to read the file
                                putExtra(Intent.EXTRA_SUBJECT, "ASKI Chat")
                                putExtra(Intent.EXTRA_TEXT, message)
                                // Placing the URI in ClipData as well lets the read grant carry
                                // through the chooser to the chosen target.
                                clipData = ClipData.newRawUri("", fileUri)
                            }
                            ctx.startActivity(Intent.createChooser(shareIntent, "Share text file"))
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that it is not handled like an ordinary
                        // sharing failure and logged.
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure, such as FileProvider rejecting the file path, is
                        // logged, and the branch returns Unit.
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                }
                return Unit
            }

            // Kind 5 returns a Boolean that decides whether a screen should be shown, based on
            // where it sits relative to the premium screen.
            5 -> {
                var shouldShow = false
                try {
                    // Any non-zero close-button mode shows the screen without loading the onboarding
                    // config.
                    if (AppConfig.layoutMode != 0) {
                        shouldShow = true
                    } else {
                        // The preload runs and finishes on IO before OnboardingFlowHolder.config
                        // is read, so the lookups below see the loaded config.
                        withContext(Dispatchers.IO) { OnboardingPreloader(target as Context, 1).start() }
                        // Ids are trimmed and upper-cased with Locale.ROOT, so " premium "
                        // matches. A null id becomes an empty string and never matches, and a null
                        // config also gives -1.
                        val premiumIndex = OnboardingFlowHolder.config?.screens?.indexOfFirst {
                            (it.id?.trim()?.uppercase(Locale.ROOT) ?: "") == "PREMIUM"
                        } ?: -1
                        // When there is no config, or no PREMIUM entry in it, the screen is always
                        // shown.
                        if (premiumIndex == -1) {
                            shouldShow = true
                        } else {
                            // screen.name is compared with the normalised id unchanged, so it
                            // matches only if the name is upper case with no surrounding spaces.
                            val screen = arg as OnboardingScreen
                            // With screens [WELCOME, FEATURES, PREMIUM], FEATURES gives index 1,
                            // which is less than 2, so it is shown. A screen missing from the list
                            // gives -1 and is not shown.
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
                return shouldShow
            }

            // Kind 6 answers whether the screen appears anywhere in the loaded onboarding config,
            // regardless of its position.
            6 -> {
                var isListed = false
                try {
                    // The config is loaded on IO first, just as in kind 5, and then read from the
                    // holder.
                    withContext(Dispatchers.IO) { OnboardingPreloader(target as FragmentActivity, 1).start() }
                    val flowConfig: OnboardingFlowConfig? = OnboardingFlowHolder.config
                    val screens = flowConfig?.screens
                    // A null config or screen list leaves the result false. A failed cast or
                    // preload also gives false, through the catch block.
                    if (screens != null) {
                        val screen = arg as OnboardingScreen
                        isListed = screens.any {
                            (it.id?.trim()?.uppercase(Locale.ROOT) ?: "") == screen.name
                        }
                    }
                } catch (e: Exception) {
                    // Falls back to false
                }
                return isListed
            }

            8 -> {
                val fragment = arg as PremiumFragment
                (input as CoroutineScope).ensureActive()
                // Both back buttons are hidden at once, so the user cannot close the screen during
                // the delay.
                val binding = fragment.binding
                (binding.ivBack as ImageView).visibility = View.INVISIBLE
                (binding.ivBack2 as ImageView).visibility = View.INVISIBLE
                // If the coroutine is cancelled during the three-second wait, the buttons are
                // never revealed.
                delay(3000L.toDuration(DurationUnit.MILLISECONDS))
                // Mode 0 keeps both buttons hidden, mode 2 shows ivBack2, and any other value,
                // such as 1, shows ivBack.
                val status = AppConfig.layoutMode
                if (status == 0) {
                    // The binding is read again after the delay instead of reusing the copy taken
                    // before it.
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
                // Each withContext suspends until its block finishes, so the IO task always
                // completes before the main-thread task that receives the listener starts.
                withContext(Dispatchers.IO, BackgroundTask(2, null, 1))
                withContext(
                    Dispatchers.Main,
                    MainThreadTask(target as Context, arg as ReadyListener, null, 19)
                )
                return Unit
            }

            14 -> {
                val fragment = arg as SplashFragment
                val scope = input as CoroutineScope
                // The child job is launched in the caller's scope, and join waits for it to
                // finish, so cancelling that scope also stops this step.
                val job: Job = scope.launch(block = SplashTask(fragment, null, 1))
                job.join()
                // After the child completes there is a fixed 1500 ms pause before the second
                // splash step runs on Dispatchers.Main.
                delay(1500L)
                withContext(Dispatchers.Main, SplashTask(fragment, null, 0))
                return Unit
            }

            18 -> {
                (arg as FlowCollector<Any?>).emit(input)
                return Unit
            }

            // Kinds nothing in the app builds are not here: they were merged in by R8 from library
            // code (DataStore, WorkManager, Firebase Sessions, Room, flow internals) that the
            // served libraries don't expose.
            0, 1, 2, 3, 7, 10, 11, 12, 13, 15, 16, 17 -> error("PremiumCollector kind $kind")

            else -> {
                // The default branch performs the user handshake and returns either
                // HandshakeSuccess or HandshakeFailure.
                val useCase = arg as HandShakeUseCase
                val tracker = useCase.eventTracker
                // The handshake code is loaded on IO and cast to a non-null String before the
                // request is built.
                val handShakeCode = withContext(
                    Dispatchers.IO,
                    CodeLoadTask(useCase.codeSource as CodeSource, null, 5)
                ) as String
                val request = UserHandShakeRequest(handShakeCode)
                val headers = (useCase.headerProvider as DependencyPair).baseHeaders()
                return try {
                    // The started event is posted before the call, so every attempt that reaches
                    // this point later posts either a success or a failure event.
                    tracker.post(ApiRequestStarted(ApiRequestType.USER_HANDSHAKE))
                    val repository = useCase.repository as UserHandShakeV3Repository
                    val call = repository.handShake(headers, request)
                    // execute() is the synchronous Retrofit call, so it blocks whichever thread is
                    // running this coroutine until the response arrives.
                    val response = (call as Call<*>).execute()
                    val code = response.code()
                    response.toString()
                    if (response.isSuccessful) {
                        val body = response.body() as UserHandShakeResponse?
                        body.toString()
                        // Success requires a 2xx status, a non-null body and non-null data.
                        if (body != null && body.data != null) {
                            tracker.post(ApiRequestSucceeded(ApiRequestType.USER_HANDSHAKE))
                            val data: UserHandShakeData? = body.data
                            if (data != null) {
                                HandshakeSuccess(data)
                            } else {
                                HandshakeFailure("Response not successful")
                            }
                        } else {
                            // A 2xx response with a missing body or data still counts as a
                            // failure; for example, a 200 with a null body posts "200".
                            tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, code.toString()))
                            HandshakeFailure("Response not successful")
                        }
                    } else {
                        // A non-2xx status is reported with its code; for example, a 401 posts
                        // "401".
                        tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, code.toString()))
                        HandshakeFailure("Response not successful")
                    }
                } catch (e: Exception) {
                    e.message
                    // Network and parsing exceptions are posted with the exception's toString().
                    tracker.post(ApiRequestFailed(ApiRequestType.USER_HANDSHAKE, e.toString()))
                    // The failure message holds the exception message, so a null message produces
                    // "Error: null".
                    HandshakeFailure("Error: " + e.message)
                }
            }
        }
    }
}
