// Stand-in for the library internals (the fragment library's strict mode, ExoPlayer's player and loader, kotlinx's
// dispatched continuation, an activity-result launcher, object pools and listener registries) that R8 merged into
// TaskRunnable6's library roles, under the names those roles use. Nothing in the app builds them.
package unnamed

import java.util.concurrent.ConcurrentLinkedDeque

// The fragment library's strict-mode violation (kind 5).
open class PolicyViolation(message: String? = null) : RuntimeException(message)

// ExoPlayer: the player's pending playback updates (kind 1) and its timelines and periods.
class PlayerCore {
    @JvmField
    var pendingAcks = 0

    @JvmField
    var pendingReason = 0

    @JvmField
    var pendingDiscontinuity = false

    @JvmField
    var playbackState: PlaybackState? = null

    @JvmField
    var maskingWindowIndex = 0

    @JvmField
    var maskingPositionMs = 0L

    @JvmField
    val sourceHolders: MutableList<SourceHolder> = ArrayList()

    @JvmField
    val period = PeriodInfo()

    /**
     * Does nothing here, where ExoPlayer applies the new playback info and notifies its listeners.
     */
    fun applyPlaybackState(state: PlaybackState?, timelineChangeReason: Int, positionChanged: Boolean, discontinuityReason: Int, discontinuityPositionUs: Long, mediaItemIndex: Int) {}
}

class PlaybackUpdate {
    @JvmField
    var operationAcks = 0

    @JvmField
    var hasDiscontinuity = false

    @JvmField
    var discontinuityReason = 0

    @JvmField
    var state: Any? = null
}

class PlaybackState {
    @JvmField
    var timeline = MediaTimeline()

    @JvmField
    var periodId = PeriodId()

    @JvmField
    var startPositionUs = 0L

    @JvmField
    var positionUs = 0L
}

open class MediaTimeline {
    /**
     * Always true here; a Media3 Timeline is empty only when it has no windows.
     */
    open fun isEmpty(): Boolean = true

    /**
     * Leaves the period untouched, where Media3's getPeriodByUid fills it in.
     */
    open fun fillPeriod(periodUid: Any?, period: PeriodInfo?) {}
}

class CompositeTimeline(@JvmField val childTimelines: Array<MediaTimeline>) : MediaTimeline() {
    override fun isEmpty(): Boolean = childTimelines.all { it.isEmpty() }
}

class SourceHolder {
    @JvmField
    var timeline: MediaTimeline? = null
}

class PeriodId {
    @JvmField
    var periodUid: Any? = null

    /**
     * Always false here; a Media3 MediaPeriodId is an ad when its ad group index is set.
     */
    fun isAd(): Boolean = false
}

class PeriodInfo {
    @JvmField
    var windowOffsetUs = 0L
}

// kotlinx: a continuation resumed on a dispatcher (kind 7).
class DispatcherType

class ResumableContinuation {
    fun resumeOnDispatcher(dispatcher: DispatcherType?, value: Any?) {}
}

// An activity-result launcher and the request it launches (kind 8).
class RequestData

class ResultLauncher {
    /**
     * Does nothing; AndroidX's ActivityResultLauncher.launch starts the request for a result.
     */
    fun launch(input: Any?) {}
}

class RequestFactory {
    fun create(request: RequestData?): Any? = request
}

// Suppliers, consumers and sinks of one result (kinds 9, 13, 26).
fun interface ResultSupplier {
    fun fetch(): Any?
}

class ResultValue

fun interface ResultConsumer {
    fun accept(value: ResultValue?)
}

fun interface ResultProducer {
    fun produce(): Any?
}

fun interface ResultSink {
    fun deliver(value: Any?)
}

// A pool its items go back to after a reset (kind 19).
class ObjectPool {
    @JvmField
    val available: Any = ConcurrentLinkedDeque<PooledItem>()
}

open class PooledItem {
    open fun reset() {}
}

// Listeners told of each state update (kind 28).
class ListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<UpdateListener> = ArrayList()
}

class StateUpdate

fun interface UpdateListener {
    fun onUpdate(update: StateUpdate?, fromSource: Boolean)
}

// ExoPlayer's progressive media loader taking its seek map (the default kind).
class MediaLoader {
    @JvmField
    var seekMap: SeekableMap? = null

    @JvmField
    var headers: Any? = null

    @JvmField
    var durationUs = 0L

    @JvmField
    var lengthKnown = false

    @JvmField
    var live = false

    @JvmField
    var dataType = 0

    @JvmField
    var prepared = false

    @JvmField
    var listener: Listener? = null

    fun finishPrepare() {}

    fun interface Listener {
        fun onInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}

interface SeekableMap {
    fun getDurationUs(): Long

    fun isSeekable(): Boolean
}

// A seek map that cannot seek, with a fixed duration.
class FixedSeekMap(private val durationUs: Long) : SeekableMap {
    override fun getDurationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}
