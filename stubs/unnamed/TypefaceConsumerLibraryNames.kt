// Stand-in for the library internals (AndroidX core fonts and drawables, WorkManager's type converters, Room's
// migration path, Media3's subtitle cues, kotlinx-coroutines' flow abort, a push SDK's HTTP client) that R8 merged
// into TypefaceConsumer's library roles, under the names those roles use. The app reaches only its persona lookups.
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import org.json.JSONObject

// AndroidX core's font entries (served).
typealias FontFamilyFiles = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
typealias FontInfo = androidx.core.provider.FontsContractCompat.FontInfo

// WorkManager's enums (served).
typealias WorkInfoState = androidx.work.WorkInfo.State
typealias BackoffPolicy = androidx.work.BackoffPolicy
typealias NetworkType = androidx.work.NetworkType
typealias OutOfQuotaPolicy = androidx.work.OutOfQuotaPolicy

// WorkManager's content URI trigger, as its converter builds it.
class UriEntry(@JvmField val isTriggeredForDescendants: Boolean, @JvmField val uri: Uri)

// WorkManager's network request wrapper; null for "no request".
class TimeTable(@JvmField val request: Any?)

object TimeTableFactory {
    @JvmStatic
    fun create(capabilities: IntArray, transports: IntArray): TimeTable = TimeTable(capabilities to transports)
}

// An empty holder of WorkManager's data.
class TimelineData(@JvmField val value: Any?)

// A point in time and a span, in milliseconds.
class Timestamp2(@JvmField val millis: Long) {
    fun difference(other: Timestamp2): Long = millis - other.millis
}

class Duration2(@JvmField val millis: Long) {
    companion object {
        @JvmStatic
        fun compare(a: Long, b: Long): Int = a.compareTo(b)
    }
}

// kotlinx-coroutines' flow collector and the exception that aborts a flow.
interface FlowCollector2 {
    suspend fun emit(value: Any?)
}

/**
 * kotlinx's AbortFlowException is a CancellationException, but this one is a plain
 * RuntimeException.
 */
class UndeclaredException(@JvmField val token: Any?) : RuntimeException()

// Room's migrations, keyed by start version, each a map from end version to migration.
class CueIndex {
    @JvmField
    val keys: MutableMap<Int, Any?> = HashMap()
}

// AppCompat's themed context wrapper.
class ThemedContext(base: Context) : ContextWrapper(base) {
    var wrappedTheme: Resources.Theme? = null
    private var configuration: Configuration? = null

    fun applyConfiguration(config: Configuration) {
        // AppCompat's ContextThemeWrapper throws when the override configuration is set twice or
        // after its resources are read, and it builds its resources from that configuration. Here
        // the configuration is only stored.
        configuration = config
    }

    override fun getTheme(): Resources.Theme = wrappedTheme ?: super.getTheme()
}

object AppOpsHelper {
    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}

// ResourcesCompat's scratch value.
object ThreadLocalHolder {
    @JvmField
    val local = ThreadLocal<TypedValue>()
}

// Media3's subtitle: cue lists at event times.
interface CueTimeline {
    fun getNextEventTimeIndex(timeUs: Long): Int

    fun getEventTimeCount(): Int

    fun getEventTime(index: Int): Long

    fun getCues(timeUs: Long): List<*>
}

// Cues with a start and a duration.
class CueEvent(@JvmField val cues: List<*>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)

fun interface CueConsumer {
    fun accept(event: CueEvent)
}

// Where parsing output starts, and whether cues before it are output too.
class CueRange(@JvmField val startTimeUs: Long, @JvmField val outputAllCues: Boolean)

object CueTimelineUtils {
    @JvmStatic
    fun reportInvalidState(): Nothing = throw IllegalStateException()
}

// An element type whose empty array a decoder keeps.
class ChatSessionResult

// A push SDK's HTTP client, its settings and their source; requests go nowhere and answer null.
interface RequestSender

class RequestSettings(@JvmField val httpTimeout: Int)

class RequestSettingsSource {
    fun current(): RequestSettings? = null
}

class RequestRepository : RequestSender {
    val settingsProvider = RequestSettingsSource()

    suspend fun post(path: String, body: JSONObject, headers: Any?): Any? = null

    suspend fun fetch(path: String, headers: Any?): Any? = null

    suspend fun send(path: String, method: String, body: JSONObject?, timeout: Long, headers: Any?): Any? = null
}
