// Stand-in for the library internals (WorkManager, DataStore, lifecycle's repeatOnLifecycle, a billing helper) that R8
// merged into ChatSessionSyncCoroutine's and ChatCompletionWorker's library roles (runDelegatedWork, runMigrations,
// repeatWhenResumed, acknowledgePurchase), under the names those roles use. Nothing in the app calls those roles.
package unnamed

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.Purchase
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// WorkManager: a worker whose work is a future, its configuration, its spec and its log.
interface WorkerDelegate {
    fun startWork(): Future<WorkerResult>
}

class ChatWorkConfig

class WorkSpecRecord

// Watches the running work; nothing is recorded here, so the stop reason keeps its unset value.
suspend fun runMultiTask(config: ChatWorkConfig, record: WorkSpecRecord, stopReason: AtomicInteger, future: Future<*>) {}

object FutureAwaiter {
    suspend fun <T> await(future: Future<T>): T = withContext(Dispatchers.IO) { future.get() }

    // Glide's Preconditions.checkNotNull, merged under this name: the value, or a NullPointerException with message.
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}

object WorkerLogTag {
    const val tag = "WorkerWrapper"
}

object LogManager {
    val logger = Logger()

    @JvmStatic
    fun get(): Logger = logger

    // WorkManager's log tags carry its prefix.
    @JvmStatic
    fun tagWithPrefix(tag: String): String = "WM-$tag"

    class Logger {
        fun error(tag: String, message: String, th: Throwable) = Log.e(tag, message, th)

        /**
         * This stub always passes debug lines to Log.d, while WorkManager's Logcat logger drops
         * them unless its minimum level is set to DEBUG or lower.
         */
        fun debug(tag: String, message: String, th: Throwable) = Log.d(tag, message, th)
    }
}

class WorkerInterruptedException(val stopReason: Int) : CancellationException()

class ProgressData {
    companion object {
        @JvmField
        val INITIAL = ProgressData()
    }
}

class ProgressResult(val data: ProgressData) : WorkerResult()

// DataStore: a migration step and the follow-up work its cleanup entry can hold instead.
interface MigrationStep {
    suspend fun shouldMigrate(current: Any): Boolean
    suspend fun migrate(current: Any): Any
    suspend fun cleanUp()
}

typealias SuspendAction = suspend () -> Any?

// Lifecycle: repeatOnLifecycle's parts.
typealias LifecycleRef = Lifecycle
typealias LifecycleStateObserver = LifecycleObserver

val Lifecycle.state: Lifecycle.State get() = currentState

class ValueRef(@JvmField var value: Any?)

fun RunLock() = Mutex()

// Launches the block when the lifecycle reaches startEvent and cancels it on cancelEvent; resumes the continuation
// once the lifecycle is destroyed.
class RepeatObserver(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: ValueRef,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val lock: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            startEvent -> launchedJob.value = scope.launch { lock.withLock { kotlinx.coroutines.coroutineScope { block() } } }
            cancelEvent -> {
                (launchedJob.value as Job?)?.cancel()
                launchedJob.value = null
            }
            Lifecycle.Event.ON_DESTROY -> continuation.resumeWith(Result.success(Unit))
            else -> {}
        }
    }
}

// A billing helper: the purchase waiting to be recorded, its record and the flow that reports it.
data class PurchaseRecord(
    val productId: String?,
    val orderId: String?,
    val purchaseTime: Long?,
    val tag: String?,
    val free_credits: Int?,
    val packName: String?,
    val packCategory: String?,
    val discount: String?,
    val plan_value: String?,
    val free_trial_time: String?,
    val freeTrialDays: Int?,
    val hasFreeTrial: Boolean?
)

object PendingPurchases {
    var current: PurchaseRecord? = null
}

class PurchaseHandler(val billingHelper: Helper, val factory: Tracker, private val onFinish: () -> Unit) {
    class Helper(val activity: Activity?)

    fun interface Tracker {
        fun track(purchase: Purchase, category: String)
    }

    fun finish() = onFinish()
}
