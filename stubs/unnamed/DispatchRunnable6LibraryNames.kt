// Stand-in for the library internals (Glide's stream helper, a callback dispatcher, ProcessLifecycleOwner's tracker,
// Material's radial layout and side sheet settling, OneSignal's purchase tracker, Crashlytics' key persistence) that
// R8 merged into DispatchRunnable6's library roles, under the names those roles use. Nothing in the app builds them.
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.Semaphore

object StreamUtils {
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            stream?.close()
        } catch (ignored: IOException) {
        }
    }
}

// Hands a source's value to its callback one at a time (kind 4).
class CallbackDispatcher {
    @JvmField
    val lock = Semaphore(1)

    @JvmField
    var callback: ResultCallback? = null

    @JvmField
    var source: Source? = null

    fun interface Source {
        fun value(): Any?
    }
}

fun interface DeferredAction {
    fun perform()
}

// ProcessLifecycleOwner: its started and resumed counts and the registry it reports pause and stop to (kind 17).
class AppLifecycleTracker {
    @JvmField
    var registry: LifecycleEventSink? = null

    @JvmField
    var resumedCount = 0

    @JvmField
    var startedCount = 0

    @JvmField
    var pauseSent = false

    @JvmField
    var stopSent = false
}

open class LifecycleEventSink {
    /**
     * Every event is dropped here, while AndroidX's LifecycleRegistry moves its state and notifies
     * its observers on each one.
     */
    open fun handleEvent(event: Lifecycle.Event) {}
}

// Material's radial view group (kind 18) and the side sheet's settle task and drag helper (kind 21).
class RadialLayout {
    fun setupViews() {}
}

class SettleTask {
    @JvmField
    var posted = false

    @JvmField
    var behavior: Any? = null

    @JvmField
    var targetState = 0

    fun settle(state: Int) {}
}

class DragHelper {
    /**
     * Always false in this stub, while AndroidX's ViewDragHelper returns true as long as a
     * settling view has not yet reached its target.
     */
    fun continueSettling(): Boolean = false
}

// A view that removes itself from its parent (kind 23).
class DetachableView {
    @JvmField
    var view: View? = null
}

// OneSignal's purchase tracker (kind 26) and its preference store.
class PurchaseTracker {
    @JvmField
    var checking = false

    @JvmField
    var getPurchasesMethod: Method? = null

    @JvmField
    var billingService: Any? = null

    @JvmField
    var applicationService: Any? = null

    @JvmField
    val purchaseTokens: MutableList<String> = ArrayList()

    @JvmField
    var hasExistingPurchases = false

    @JvmField
    var preferences: Any? = null

    fun sendPurchases(skus: List<*>, tokens: List<*>) {}

    companion object {
        @JvmField
        val companion: Companion = this

        @JvmField
        var billingServiceClass: Class<*>? = null

        fun findGetPurchasesMethod(billingServiceClass: Class<*>?): Method? = null
    }
}

class PreferenceStoreImpl {
    fun saveBool(store: String?, key: String?, value: Boolean?) {}
}

// Crashlytics: the user keys' persister (kind 28), the keys, and where they are written.
class KeysPersister {
    @JvmField
    var pendingWrite: Any? = null

    @JvmField
    var keysRef: Any? = null

    @JvmField
    var holder: Any? = null

    @JvmField
    var internal = false
}

class KeyValueMap {
    @JvmField
    val entries: MutableMap<String, String> = HashMap()
}

class PairHolder(@JvmField val target: Any?, @JvmField val key: Any?)

class ListenerHub {
    fun writeKeys(sessionId: String?, keys: Map<*, *>?, internal: Boolean) {}
}
