// Stand-in for the library internals (WorkManager and its futures, ExoPlayer's analytics, Firebase components, App
// Check, Performance, the fragment and activity libraries) that R8 merged into DispatchRunnable5's library roles, and
// for the few names of the first-commit classes those roles came in with (DelayedFutureWrapper, PreferencesStore,
// CachedValueStore), under the names they use. Nothing in the app builds those roles.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

// WorkManager's futures: one settled from another (kind 1), its input and result, and the serial executor (kind 4).
class ChainedFuture : CompletableFuture<Any?>() {
    // The input this future follows; dropped when the input is cancelled.
    @JvmField
    var source: Any? = null
}

class WorkerFuture : CompletableFuture<Any?>() {
    // ListenableFuture's listener: runs on the executor once the future is done (at once if it already is).
    fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}

class ChainedResult

class SerialRunner {
    /**
     * Does nothing here, where WorkManager's serial executor takes the next queued task and runs
     * it on its executor.
     */
    fun scheduleNext() {}
}

// WorkManager: the manager, its work spec queries over the database (kind 14) and Room's blocking query runner.
class WorkController

open class WorkSpecQueries {
    @JvmField
    var database: Any? = null
}

class WorkSpecQuery(@JvmField val kind: Int)

object LaunchBuilder {
    @JvmStatic
    fun runQuery(database: Any?, readOnly: Boolean, inTransaction: Boolean, query: Any?): Any? = emptyList<String>()
}

// Guava's AbstractFuture (androidx.concurrent's copy): settled once by set, setException or cancel; value holds the
// result, the failure or a Cancellation. Its subclasses add the Future interface they implement.
interface CompletableTask {
    fun set(value: Any?): Boolean

    fun setException(error: Throwable): Boolean
}

abstract class AtomicHelper : CompletableTask {
    @Volatile
    @JvmField
    var value: Any? = null

    private val result = CompletableFuture<Any?>()

    // Runs once after a successful cancel.
    open fun cancelFuture() {}

    override fun set(value: Any?): Boolean = result.complete(value).also { if (it) this.value = value }

    /**
     * The error is stored bare here, where AbstractFuture stores a failure wrapped in its Failure
     * holder.
     */
    override fun setException(error: Throwable): Boolean = result.completeExceptionally(error).also { if (it) value = error }

    fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = result.cancel(mayInterruptIfRunning)
        if (cancelled) {
            value = Cancellation(mayInterruptIfRunning)
            cancelFuture()
        }
        return cancelled
    }

    fun isCancelled(): Boolean = result.isCancelled

    fun isDone(): Boolean = result.isDone

    fun get(): Any? = result.get()

    fun get(timeout: Long, unit: TimeUnit): Any? = result.get(timeout, unit)
}

class Cancellation(@JvmField val interrupted: Boolean)

interface Scheduler {
    fun schedule(task: Any?): ScheduledFuture<*>
}

// ExoPlayer's analytics: the event session (kinds 11 and 23), its lock and collector, and the renderer and timeline
// that post events.
class Session {
    @JvmField
    var componentHolder: ComponentHolder? = null

    @JvmField
    var handler: Handler? = null
}

class Lock2

class ComponentHolder {
    @JvmField
    var component: Component? = null

    class Component {
        @JvmField
        var requestQueue: RequestQueue? = null
    }
}

object AudioUtil {
    @JvmField
    val sdkInt = Build.VERSION.SDK_INT

    @JvmField
    val SDK_INT = Build.VERSION.SDK_INT

    // Media3 Util.intToStringMaxRadix: the short base-36 text used as a Bundle key, e.g. 35 gives "z".
    @JvmStatic
    fun intToString(value: Int): String = Integer.toString(value, Character.MAX_RADIX)

    // Media3 Util.binarySearchFloor, kept in bounds: the index of the last element below value (or equal to it when
    // inclusive), 0 when there is none.
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            // Among equal elements, step to the first one.
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++
            }
        }
        return maxOf(0, index)
    }
}

class RequestQueue {
    @JvmField
    val periodQueue = PeriodQueue()

    /**
     * Always null here; ExoPlayer's analytics collector builds an EventTime for the given period.
     */
    fun createEventTime(period: MediaPeriodKey?): Any? = null

    /**
     * Does nothing here; ExoPlayer's analytics collector tells its listeners of the event.
     */
    fun sendEvent(eventTime: Any?, eventId: Int, action: EventAction?) {}

    class PeriodQueue {
        @JvmField
        var current: Any? = null
    }
}

class EventAction(@JvmField val kind: Int)

class MediaPeriodKey

class MediaRenderer {
    @JvmField
    var eventDispatcher: Session? = null
}

class TimelineRepository

class EventTask(@JvmField val session: Session?, @JvmField val timeline: TimelineRepository?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

// Firebase components: a provider set later (kind 18), the callback waiting on it, and a set of providers (kind 19).
class DeferredProvider {
    @JvmField
    var delegate: Any? = NOT_PROVIDED

    @JvmField
    var callback: ProviderCallback? = null

    companion object {
        @JvmField
        val NOT_PROVIDED = Any()
    }
}

fun interface ProviderCallback {
    fun onProvided(provider: ValueProvider)
}

class ProviderSet {
    // Null until the values are collected; providers that come earlier wait in pending.
    @JvmField
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<ValueProvider> = HashSet()
}

// CachedValueStore's configuration and listeners, and the observers kind 20 tells.
class ValueConfig(val executor: Executor)

interface ValueListener<T> {
    fun onValue(value: T)
}

interface ValueObserver {
    fun onValue(value: Any?)
}

// A settings store (kind 21).
class SettingsStore {
    fun set(key: String?, value: Any?) {}
}

// Firebase App Check: the stored token's loader (kind 24), its storage and token parsing.
class AppCheckTokenLoader {
    @JvmField
    var storage: TokenStorage? = null
}

class TokenStorage {
    @JvmField
    var preferences: LazyValue? = null

    class Logger(@JvmField val tag: String)

    companion object {
        @JvmField
        val logger = Logger("FirebaseAppCheck")
    }
}

// A value made on first get.
class LazyValue(provider: () -> Any?) {
    private val value by lazy(provider)

    fun get(): Any? = value
}

object StringUtils {
    // The 0-based index of a 1-based enum constant number.
    @JvmStatic
    fun toIndex(number: Int): Int = number - 1

    @JvmStatic
    fun builderOf(first: String?, second: String?, third: String?): StringBuilder = StringBuilder(first).append(second).append(third)

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: String?, suffix: String?): String = sb.append(value).append(suffix).toString()

    // "Unpaired surrogate at index 3 of 10".
    @JvmStatic
    fun concatIntPair(first: Int, second: Int, prefix: String?, separator: String?): String = prefix + first + separator + second

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}

object ByteStringFactory {
    @JvmStatic
    fun parseDefaultToken(token: String?): Any? = null

    @JvmStatic
    fun parseUnknownToken(token: String?): Any? = null

    // okio's String.encodeUtf8(): the text's UTF-8 bytes.
    @JvmStatic
    fun fromString(text: String): ByteString2 = ByteString2.encodeUtf8(text)
}

// Firebase Performance: the start-up trace message and its builder (kind 10), the app state it is logged under, the
// logger and the Firebase app PreferencesStore reads.
class StartupTraceMessage : GeneratedMessageLite<StartupTraceMessage, StartupTraceBuilder>() {
    /**
     * Null for every method here, where a generated protobuf message answers each MethodToInvoke,
     * such as NEW_BUILDER or GET_DEFAULT_INSTANCE, with that object.
     */
    override fun dynamicMethod(method: MethodToInvoke, arg0: Any?, arg1: Any?): Any? = null
}

class StartupTraceBuilder(defaultInstance: StartupTraceMessage) :
    GeneratedMessageLite.Builder<StartupTraceMessage, StartupTraceBuilder>(defaultInstance)

enum class ProcessState { FOREGROUND_BACKGROUND }

class PerfLogger private constructor() {
    companion object {
        private val instance = PerfLogger()

        @JvmStatic
        fun getInstance(): PerfLogger = instance
    }
}

// FirebaseApp: no app is initialised here, so getInstance throws as FirebaseApp's does then.
class FirebaseAppManager private constructor(@JvmField val applicationContext: Context) {
    fun ensureActive() {}

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAppManager = throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}

// The activity library: the lifecycle observer that adds the back-press callback (kind 17); the fragment library: a
// transition's effect (kind 26); a view helper (kind 25).
class DispatchObserver(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val owner: Any?)

class TransitionEffect {
    fun a() {}
}

class ViewRectHelper {
    companion object {
        @JvmStatic
        fun apply(rect: Rect?, view: View?) {}
    }
}

// An older AppOpenManager whose black-screen check R8 merged into kind 9: its state, and the dialog and rewarded-ad
// flags that check reads. The app's AppOpenManager.kt runs its own check.
class LegacyAppOpenManager {
    @JvmField
    var isLoading = false

    @JvmField
    var adFetchCount = 0

    // How long, counted as adFetchCount, the black screen waits for an ad.
    @JvmField
    var blackScreenDelay = 0

    @JvmField
    var blackScreenTimeout: DispatchRunnable5? = null

    @JvmField
    var currentActivity: Activity? = null

    @JvmField
    var appOpenAd: AppOpenAd? = null

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun isAdAvailable(): Boolean = appOpenAd != null

    fun hideBlackScreen() {}
}

object DeleteChatDialogHelper {
    @JvmField
    var isShowing = false
}

object RewardedAdHelper {
    @JvmField
    var isShowing = false
}
