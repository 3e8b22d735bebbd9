/*
 * Collects typeface-creation callbacks and a set of static helpers that share one companion
 * object. Subclasses build Typeface objects from font families, font infos or resource files and
 * receive retrieval results. scheduleOnMain hands a reason code back on the main looper. The
 * companion holds several groups of helpers: a lookup-table frame length calculation, thin request
 * wrappers that cast to RequestRepository, and ObjectInputStream readers for time tables and URI
 * sets. It also has a permission and app-op check, cue timeline emitters, and int/enum converters.
 * The last group is drawable loading and persona lookups keyed by CharacterData. The only shared
 * state the helpers touch is the volatile useCompatVectors flag, which loadDrawable can switch
 * off.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import com.aski.chatgpt.ai.chatbot.R
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Subclasses implement the four abstract typeface factories and the two retrieval callbacks. The
 * only concrete instance behaviour is the throwing default for the fallback factory and
 * scheduleOnMain, which passes this instance to a MainThreadTask. Every helper in the companion
 * object is static and needs no instance.
 */
abstract class TypefaceConsumer {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    /**
     * The nullable result lets an implementation report that no typeface could be built from the
     * given family and resources; style is forwarded as the caller supplied it.
     */
    abstract fun createFromFontFamily(context: Context, fontFamily: FontFamilyFiles, resources: Resources, style: Int): Typeface?
    abstract fun createFromFontInfos(context: Context, array: Array<out FontInfo>, style: Int): Typeface?
    open fun createFromFontInfoWithFallback(context: Context, list: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Success callback that receives the finished typeface; it sits alongside
     * onFontRetrievalFailed, and a retrieval should report through one of the two.
     */
    abstract fun onFontRetrieved(typeface: Typeface)

    /**
     * Failure callback that carries an int reason code and no typeface; scheduleOnMain takes the
     * same kind of int reason.
     */
    abstract fun onFontRetrievalFailed(reason: Int)

    /**
     * The path may be null, so implementations that need a file path must handle its absence
     * rather than assume the resource id alone is enough.
     */
    abstract fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?): Typeface?

    open fun scheduleOnMain(reason: Int) {
        Handler(Looper.getMainLooper()).post(MainThreadTask(reason, 4, this))
    }

    companion object {

        /**
         * One above Long.MIN_VALUE. emitCues compares range.startTimeUs against this value, and an
         * equal start means the whole timeline is walked from index 0 with no partial first cue.
         */
        private const val TIME_UNSET = -9223372036854775807L

        /**
         * Volatile, so a false written by loadDrawable after a NoClassDefFoundError is seen by
         * every thread. loadDrawable never writes true back, so once cleared, every later call
         * skips the compat path for the life of the process.
         */
        @Volatile
        @JvmField
        var useCompatVectors: Boolean = true

        /**
         * JvmField exposes these as plain static fields to Java callers with no getters or
         * setters. Unlike useCompatVectors and enabled, isReady and the three tuning values below
         * are not volatile, so a write on one thread has no visibility guarantee for another.
         */
        @JvmField
        var isReady: Boolean = false
        /**
         * Defaults to three seconds, a tenth of maxDelayMillis.
         */
        @JvmField
        var initialDelayMillis: Long = 3000L
        /**
         * Defaults to thirty seconds, ten times initialDelayMillis.
         */
        @JvmField
        var maxDelayMillis: Long = 30000L
        /**
         * Mutable at runtime like the delays; the default is 3.
         */
        @JvmField
        var maxRetries: Int = 3
        /**
         * Volatile, like useCompatVectors, so toggling it from any thread is immediately visible
         * to readers on other threads.
         */
        @Volatile
        @JvmField
        var enabled = true

        /**
         * A val with JvmField fixes only the array reference. Any caller can still overwrite
         * elements, and the change is seen everywhere this shared array is read.
         */
        @JvmField
        val sampleMultipliers: IntArray = intArrayOf(
             1, 2, 3, 6
        )
        /**
         * frameLength indexes this table with rateIndex (0 to 2). Only the 44100 and 32000 entries
         * are special-cased there; every other entry, here 48000, uses multiplier 4.
         */
        @JvmField
        val samplingRates: IntArray = intArrayOf(
             48000, 44100, 32000
        )
        /**
         * Same length as samplingRates, three entries, in the same descending order.
         */
        @JvmField
        val lowSamplingRates: IntArray = intArrayOf(
             24000, 22050, 16000
        )
        /**
         * Eight entries; like the other arrays, its elements stay writable even though the field
         * is a val.
         */
        @JvmField
        val channelCounts: IntArray = intArrayOf(
            2, 1, 2, 3, 3, 4, 4, 5
        )
        /**
         * Nineteen entries indexed by sizeCode / 2, so the sizeCode range 0..37 in frameLength
         * maps exactly onto indices 0..18. Used for the 48000 and 32000 rates.
         */
        @JvmField
        val bitrates: IntArray = intArrayOf(
             32, 40, 48, 56, 64, 80, 96, 112,
             128, 160, 192, 224, 256, 320,
             384, 448, 512, 576, 640
        )
        /**
         * Parallel to bitrates with nineteen entries; frameLength reads it only for the 44100
         * rate, where it adds the low bit of sizeCode and doubles the sum.
         */
        @JvmField
        val frameSizes: IntArray = intArrayOf(
             69, 87, 104, 121, 139, 174, 208, 243,
            278, 348, 417, 487, 557, 696,
            835, 975, 1114, 1253, 1393
        )
        /**
         * One shared zero-length array; it has no elements to overwrite, so a single instance can
         * be returned to every caller.
         */
        @JvmField
        val emptyArray: Array<ChatSessionResult> = emptyArray()

        /**
         * Returns -1 when either index is out of range, otherwise a length from the lookup tables.
         * Examples: rateIndex 0 (48000) with sizeCode 5 gives halfCode 2, then bitrates[2] 48
         * times 4 is 192. rateIndex 2 (32000) with sizeCode 5 gives 48 times 6, which is 288.
         * rateIndex 1 (44100) with sizeCode 5 gives (frameSizes[2] 104 + 1) times 2, which is 210.
         */
        @JvmStatic
        fun frameLength(rateIndex: Int, sizeCode: Int): Int {
            // Bounds check against samplingRates so a negative or too-large rateIndex yields -1
            // instead of an ArrayIndexOutOfBoundsException.
            return if (rateIndex >= 0 && rateIndex < samplingRates.size) {
                // 37 is the largest code whose half (18) still indexes the nineteen-entry tables;
                // 38 would give halfCode 19 and overflow them.
                if (sizeCode in 0..37) {
                    // Integer division pairs each even code with the following odd code, for
                    // example codes 4 and 5 both give halfCode 2.
                    val halfCode: Int = sizeCode / 2
                    // Only the 44100 rate distinguishes odd and even codes. sizeCode % 2 adds one
                    // to the table value for odd codes, so code 4 gives 208 and code 5 gives 210.
                    if (samplingRates[rateIndex] == 44100) {
                        return (frameSizes[halfCode] + sizeCode % 2) * 2
                    }
                    // Anything that is not 32000 here is 48000, because 44100 already returned
                    // above, so the choice is only between 6 and 4.
                    val multiplier = if (samplingRates[rateIndex] == 32000) 6 else 4
                    bitrates[halfCode] * multiplier
                } else -1
            } else -1
        }

        /**
         * The cast requires every RequestSender passed in to be a RequestRepository. Any other
         * implementation throws ClassCastException before a request is made. The trailing null is
         * forwarded as the last argument of post.
         */
        @JvmStatic
        suspend fun postRequest(requestSender: RequestSender, endpoint: String, body: JSONObject): Any? {
            return (requestSender as RequestRepository).post(endpoint, body, null)
        }

        /**
         * Same cast requirement as postRequest; fetch gets the endpoint and a null last argument,
         * and its result is returned untyped.
         */
        @JvmStatic
        suspend fun getRequest(requestSender: RequestSender, endpoint: String): Any? {
            return (requestSender as RequestRepository).fetch(endpoint, null)
        }

        /**
         * Unlike post and fetch, send is called directly with an explicit "PUT" method and a
         * timeout read from the current settings.
         */
        @JvmStatic
        suspend fun putRequest(requestSender: RequestSender, endpoint: String, body: JSONObject): Any? {
            // current() is asserted non-null, so calling this before settings are available throws
            // NullPointerException. httpTimeout is widened to Long because send takes a Long
            // timeout.
            return (requestSender as RequestRepository)
                .let{ requestRepository ->
                    requestRepository.send(
                        endpoint,
                        "PUT",
                        body,
                        requestRepository.settingsProvider.current()!!.httpTimeout.toLong(),
                        null
                    )
                }
        }

        /**
         * Calls the Integer constructor, so each call allocates a new object. Two boxes of the
         * same value are equal by equals but not by identity (===), unlike boxes from
         * Integer.valueOf.
         */
        @JvmStatic
        fun boxInt(value: Int): java.lang.Integer {
            return java.lang.Integer(value)
        }

        /**
         * Rebuilds a TimeTable from bytes written as: an int count, that many ints, a second int
         * count, then that many ints. Below API 28 or on empty input it returns TimeTable(null)
         * without reading anything.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deserializeFromBytes(bytes : ByteArray): TimeTable {
            // Both conditions must hold; an empty array on a new device and any array on an older
            // device take the same TimeTable(null) path at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && bytes.isNotEmpty()) {
                // Both streams are closed by use even when a read throws, and the IOException
                // still propagates to the caller as declared.
                return ByteArrayInputStream(bytes).use { bais ->
                    ObjectInputStream(bais).use { ois ->
                        val indicesLength = ois.readInt()
                        val indices = IntArray(indicesLength)
                        for (i in 0 until indicesLength) {
                            indices[i] = ois.readInt()
                        }
                        // The second block is read only after the first is fully consumed, so the
                        // two counts must match what was written or every later int is misaligned.
                        val timesLength = ois.readInt()
                        val times = IntArray(timesLength)
                        for (i in 0 until timesLength) {
                            times[i] = ois.readInt()
                        }
                        // The argument order is the reverse of the read order: the second block
                        // read (times) is passed first and the first block (indices) second.
                        TimeTableFactory.create(times, indices)
                    }
                }
            }
            return TimeTable(null)
        }

        /**
         * Returns a TimelineData built with a null argument, one fresh instance per call.
         */
        @JvmStatic
        fun createEmpty(): TimelineData {
            return TimelineData(null)
        }

        /**
         * Compares the difference ts1 minus ts2 with zero, so the sign of the result follows
         * Duration2.compare applied to that difference rather than to the two timestamps directly.
         */
        @JvmStatic
        fun compareTimestamps(ts1 : Timestamp2, ts2 : Timestamp2): Int {
            return Duration2.compare(ts1.difference(ts2), 0L)
        }

        /**
         * Never returns normally. After collector.emit completes it always throws
         * UndeclaredException carrying owner, so callers use the exception to stop the flow right
         * after one value.
         */
        @JvmStatic
        suspend fun emitAndSuspend(collector: FlowCollector2, value: Any?, owner: Any?) {
            collector.emit(value)
            throw UndeclaredException(owner)
        }

        /**
         * Walks from start toward range through per-layer TreeMaps, taking at each layer the
         * farthest key that does not overshoot range. Returns the collected values, an empty list
         * when start equals range, or null when some layer has no map or no usable key. Example:
         * start 1, range 4, layer 1 keys {2, 3, 5}. Going down the keys, 5 overshoots, so 3 is
         * taken. Layer 3 keys {4}: 4 is taken and the walk stops at 4 with two values.
         */
        @JvmStatic
        fun CueIndex.collectRefs(start: Int, range: Int): List<Any>? {
            // Returns an empty list rather than null, so callers can tell "already there" apart
            // from "no path".
            if (start == range) return emptyList()
            // The direction is fixed once here; the walk never turns back, so each step must move
            // strictly toward range.
            val isAbove = range > start
            var values = mutableListOf<Any>()
            var currentLayer = start
            // The loop ends exactly when currentLayer reaches range, because each step lands on a
            // key that is within range and never overshoots it.
            while ((if (isAbove) currentLayer < range else currentLayer > range)) {
                val data = keys
                // Upward walks scan keys from largest to smallest so the first valid key is the
                // biggest jump. Downward walks scan keys in ascending order so the first valid key
                // is the lowest one not below range, which is also the biggest jump.
                val map = if (isAbove)  (data[currentLayer] as TreeMap<Int, Any>?)
                    ?.run { this to this.descendingKeySet() }
                else  (data[currentLayer] as TreeMap<Int, Any>?)
                    ?.run { this to this.keys }
                // A layer with no TreeMap ends the whole search with null, not a partial list.
                if (map == null) return null
                map.run {
                    var found = false
                    for(nextLayer in second) {
                        // Upward, a key is usable when currentLayer + 1 <= key <= range. Downward,
                        // it is usable when range <= key < currentLayer. The strict bound on
                        // currentLayer keeps every step moving, so the loop cannot stall.
                        val outOfBounds = if(isAbove) currentLayer + 1 > nextLayer || nextLayer > range
                        else range > nextLayer || nextLayer >= currentLayer
                        if(outOfBounds)  continue
                        // The map value for a key that came from the map's own key set is asserted
                        // non-null; a null value stored under that key throws NullPointerException
                        // here.
                        values.add(first[nextLayer]!!)
                        // Jumping to the chosen key makes the next loop pass read that layer's
                        // map, so the path is built hop by hop.
                        currentLayer = nextLayer
                        found = true
                        break
                    }
                    // No usable key at this layer means range cannot be reached greedily from
                    // here, and the method gives up with null.
                    if(!found) return null
                }
            }
            return values
        }

        /**
         * Without a theme the context is used as is. With a theme it is wrapped in a ThemedContext
         * carrying that theme and the theme's resource configuration, and drawable loading is
         * delegated to CoroutineChecks.loadDrawable.
         */
        @JvmStatic
        fun getCompatDrawable(context: Context, resid: Int, theme: Resources.Theme?): Drawable? {
            val wrapperContext = if(theme == null) context
            else ThemedContext(context).apply {
                // The theme is set before the configuration is applied; both come from the same
                // theme, so the wrapper's resources match it.
                wrappedTheme = theme
                applyConfiguration(theme.getResources().getConfiguration())
            }
            return CoroutineChecks.loadDrawable(wrapperContext,resid)
        }

        /**
         * Returns 0 when granted, -1 when the permission itself is denied or no package can be
         * found for the uid, and -2 when the permission is granted but its app-op mode is anything
         * other than allowed (0).
         */
        @JvmStatic
        fun checkOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.getPackageName()
            // -1 is PackageManager.PERMISSION_DENIED; a plain denial short-circuits before any
            // app-op lookup.
            if (context.checkPermission(permission, pid, uid) == -1) return -1
            // A permission with no associated app op is treated as granted once checkPermission
            // has passed.
            val permissionToOp =
                AppOpsManager.permissionToOp(permission) ?: return 0

            // Falls back to the first package registered for this uid. A uid with no packages, or
            // a null array, counts as denied.
            if (packageName == null) {
                val packagesForUid = context.getPackageManager().getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }

            // This uid is read again and compared with uid. The proxy branch below is taken when
            // they differ or when the package name resolved above differs from the context's own.
            val currentUid = Process.myUid()
            val packageName2 = context.getPackageName()
            val mode = (
                    if ((currentUid != uid) || !Objects.equals(packageName2, packageName)) {
                        // noteProxyOpNoThrow both checks and records the op, and the non-null
                        // assertion on getSystemService throws if AppOpsManager is unavailable.
                        context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(permissionToOp, packageName)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        // A missing AppOpsManager is treated as MODE_IGNORED, which later maps to
                        // -2 rather than throwing.
                        val callingMode: Int =
                            if ((appOpsManager == null)) AppOpsManager.MODE_IGNORED
                            else appOpsManager.checkOpNoThrow(permissionToOp,callingUid, packageName)
                        // A non-zero mode for the calling uid is returned straight away, so the
                        // second check runs only when the caller itself is allowed.
                        if ((callingMode == 0)) {
                            val ownPackageName = AppOpsHelper.getOpPackageName(context)
                            if ((appOpsManager == null)) AppOpsManager.MODE_IGNORED
                            else appOpsManager.checkOpNoThrow(permissionToOp,uid, ownPackageName)
                        } else callingMode
                    } else {
                        // Before API 29 the same-uid, same-package case still notes the op through
                        // the proxy call, like the first branch.
                        context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(permissionToOp, packageName)
                    }
            )
            // Any mode other than 0 (allowed), including ignored, errored or default, collapses to
            // -2.
            return if (mode != 0) -2 else 0
        }

        /**
         * Reads an int count followed by that many pairs of a UTF string and a boolean. Each pair
         * becomes a UriEntry with the boolean first. The LinkedHashSet keeps first-insertion order
         * and drops an entry equal to one already added.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deserializeUriSet(binaryString : ByteArray): LinkedHashSet<UriEntry> {
            val sets = LinkedHashSet<UriEntry>()
            // Empty input returns an empty set without constructing an ObjectInputStream, which
            // would otherwise fail on the missing stream header.
            if (binaryString.isEmpty()) return sets
            // The try sits inside use, so any IOException, including a bad header in the
            // ObjectInputStream constructor, is caught. The set is returned holding whatever
            // entries were read before the failure.
            ByteArrayInputStream(binaryString).use { bais ->
                try {
                    ObjectInputStream(bais).use { ois ->
                        val count = ois.readInt()
                        for (i in 0 until count) {
                            // Each URI string is parsed without validation; Uri.parse builds a Uri
                            // object from the text without checking it.
                            val uri = Uri.parse(ois.readUTF())
                            val isAuthorized = ois.readBoolean()
                            // requireNonNull turns a null from Uri.parse into an immediate
                            // NullPointerException rather than storing a null uri; that exception
                            // is not an IOException and is not caught below.
                            sets.add(UriEntry(isAuthorized, Objects.requireNonNull(uri)))
                        }
                    }
                } catch (e: IOException) {
                    // The failure is only printed; the caller gets a possibly partial set and no
                    // exception.
                    e.printStackTrace()
                }
            }
            return sets
        }

        /**
         * Emits one CueEvent spanning from event eventIndex to the next event time, using the cues
         * active at the first time. Example: event times [0, 1000, 2500] and eventIndex 1 give a
         * start of 1000 and a duration of 1500.
         */
        @JvmStatic
        fun emitCueAt(timeline: CueTimeline, eventIndex: Int, consumer: CueConsumer) {
            val eventTimeUs = timeline.getEventTime(eventIndex)
            val cues = timeline.getCues(eventTimeUs)
            // Indices whose cue list is empty emit nothing, so gaps between cues produce no
            // events.
            if (cues.isEmpty()) {
                return
            } else if (eventIndex == timeline.getEventTimeCount() - 1) {
                CueTimelineUtils.reportInvalidState()
                return
            }
            val durationUs = timeline.getEventTime(eventIndex + 1) - timeline.getEventTime(eventIndex)
            // Zero or negative durations, from equal or out-of-order event times, are skipped
            // rather than emitted.
            if (durationUs > 0) {
                consumer.accept(CueEvent(cues, eventTimeUs, durationUs))
            }
        }

        /**
         * Maps each WorkInfoState to 0 through 5 in declaration order. It is the inverse of
         * toState, so values stored with one read back unchanged with the other.
         */
        @JvmStatic
        fun stateToInt(state: WorkInfoState): Int {
            return when (state) {
                WorkInfoState.ENQUEUED -> {
                    0
                }
                WorkInfoState.RUNNING -> {
                    1
                }
                WorkInfoState.SUCCEEDED -> {
                    2
                }
                WorkInfoState.FAILED -> {
                    3
                }
                WorkInfoState.BLOCKED -> {
                    4
                }
                WorkInfoState.CANCELLED -> {
                    5
                }
            }
        }

        /**
         * Emits cue events from range.startTimeUs to the end of the timeline, and with
         * outputAllCues also the part before the start. Example: event times [0, 1000, 2000,
         * 3000], start 1500, and a next index of 2. First the cues at 1500 are emitted for 500 up
         * to 2000, then events 2 and 3. With outputAllCues, the index drops to 1, event 0 is
         * emitted, and finally the cues at 1500 are emitted from 1000 for 500.
         */
        @JvmStatic
        fun emitCues(timeline: CueTimeline, range: CueRange, consumer: CueConsumer) {
            val rangeStartUs = range.startTimeUs
            // An unset start begins at index 0, and the partial first emit below is skipped
            // because of the same TIME_UNSET check.
            var timeIndexPastState = if (rangeStartUs == TIME_UNSET) {
                0
            } else {
                var potentialMove = timeline.getNextEventTimeIndex(rangeStartUs)
                // -1 means no event lies after the start, so the index becomes the event count.
                // The forward loop then emits nothing and only the outputAllCues pass can produce
                // events.
                if (potentialMove == -1) {
                    potentialMove = timeline.getEventTimeCount()
                }
                // Step back onto an event that starts exactly at the range start
                if (potentialMove > 0 && timeline.getEventTime(potentialMove -1) == rangeStartUs) {
                    potentialMove--
                }
                potentialMove
            }

            // Set when the cues active at the range start were emitted up to the next event
            var hadCueTimes = false
            // When the start already sits on an event after the step back, nextUpdateSync equals
            // the start. No partial event is emitted and hadCueTimes stays false.
            if (rangeStartUs != TIME_UNSET && timeIndexPastState < timeline.getEventTimeCount()) {
                val curUpdateCues = timeline.getCues(rangeStartUs)
                val nextUpdateSync = timeline.getEventTime(timeIndexPastState)
                if (!curUpdateCues.isEmpty()) {
                    val startUs = range.startTimeUs
                    // Only a start strictly before the next event time yields a positive duration,
                    // so the partial event is never zero-length.
                    if (startUs < nextUpdateSync) {
                        consumer.accept(CueEvent(curUpdateCues, startUs, nextUpdateSync - startUs))
                        hadCueTimes = true
                    }
                }
            }
            // Emits every event from the computed index to the end; emitCueAt applies its own
            // empty, last-index and non-positive-duration rules to each.
            for (i in timeIndexPastState until timeline.getEventTimeCount()) {
                emitCueAt(timeline, i, consumer)
            }

            // Without outputAllCues, the events before the range start are never emitted.
            if (!range.outputAllCues) return

            // The event that contains the start was split at the start. Stepping the index back
            // excludes it from the loop below, and the final accept emits its earlier half
            // instead.
            if (hadCueTimes) {
                timeIndexPastState--
            }
            // Emits events before the range start in ascending order, so this pass runs after, not
            // before, the events at or after the start.
            for (i in 0 until timeIndexPastState) {
                emitCueAt(timeline, i, consumer)
            }
            // Covers from the event containing the start up to the start, with cues read at the
            // start time; together with the first partial event it accounts for that whole
            // interval.
            if (hadCueTimes) {
                consumer.accept(
                    CueEvent(
                        timeline.getCues(rangeStartUs),
                        timeline.getEventTime(timeIndexPastState),
                        rangeStartUs - timeline.getEventTime(timeIndexPastState)
                    )
                )
            }
        }

        /**
         * 0 maps to EXPONENTIAL and 1 to LINEAR. Any other value throws IllegalArgumentException
         * with a message built by StringHelper.wrap from the value and two fixed fragments, so no
         * branch returns null despite the nullable return type.
         */
        @JvmStatic
        fun toBackoffPolicy(policy: Int): BackoffPolicy? {
            return when (policy) {
                0 -> {
                    BackoffPolicy.EXPONENTIAL
                }
                1 -> {
                    BackoffPolicy.LINEAR
                }
                else -> throw IllegalArgumentException(
                    StringHelper.wrap(
                        policy,
                        "Could not convert ",
                        " to BackoffPolicy",
                    ),
                )
            }
        }

        /**
         * Maps 0 through 5 to network types in a fixed order. No branch returns null, and unknown
         * values throw IllegalArgumentException.
         */
        @JvmStatic
        fun toNetworkType(networkType: Int): NetworkType? {
            return when (networkType) {
                0 -> {
                    NetworkType.NOT_REQUIRED
                }
                1 -> {
                    NetworkType.CONNECTED
                }
                2 -> {
                    NetworkType.UNMETERED
                }
                3 -> {
                    NetworkType.NOT_ROAMING
                }
                4 -> {
                    NetworkType.METERED
                }
                5 -> {
                    // 5 is accepted only on API 30 and above; on older devices the same stored
                    // value throws, so a value written on a newer device can fail to read back on
                    // an older one.
                    if (Build.VERSION.SDK_INT >= 30) NetworkType.TEMPORARILY_UNMETERED
                    else throw IllegalArgumentException(
                        StringHelper.wrap(
                            networkType,
                            "Could not convert ",
                            " to NetworkType",
                        ),
                    )
                }
                else -> {
                    // Any value outside 0..5, including negatives, ends here with the same message
                    // form as the API-gated case above.
                    throw IllegalArgumentException(
                        StringHelper.wrap(networkType, "Could not convert ", " to NetworkType"))
                }
            }
        }

        /**
         * 0 maps to running as non-expedited work and 1 to dropping the request; other values
         * throw IllegalArgumentException, so the result is never null.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(policy : Int): OutOfQuotaPolicy? {
            return when (policy) {
                0 -> {
                    OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                }
                1 -> {
                    OutOfQuotaPolicy.DROP_WORK_REQUEST
                }
                else -> {
                    throw IllegalArgumentException(
                        StringHelper.wrap(policy, "Could not convert ", " to OutOfQuotaPolicy"),
                    )
                }
            }
        }

        /**
         * Inverse of stateToInt for 0 through 5. Any other int, such as 6 or -1, throws
         * IllegalArgumentException with a message naming State.
         */
        @JvmStatic
        fun toState(state: Int): WorkInfoState? {
            return when (state) {
                0 -> {
                    WorkInfoState.ENQUEUED
                }
                1 -> {
                    WorkInfoState.RUNNING
                }
                2 -> {
                    WorkInfoState.SUCCEEDED
                }
                3 -> {
                    WorkInfoState.FAILED
                }
                4 -> {
                    WorkInfoState.BLOCKED
                }
                5 -> {
                    WorkInfoState.CANCELLED
                }
                else -> {
                    throw IllegalArgumentException(StringHelper.wrap(state, "Could not convert ", " to State"))
                }
            }
        }


        /**
         * Returns the localized description string for each CharacterData case. A failed lookup is
         * logged and yields an empty string, while a CancellationException is rethrown so
         * coroutine cancellation still propagates.
         */
        @JvmStatic
        fun getPersonaDescription(character: CharacterData, context: Context): String? {
            // The when is used as an expression with no else, so it must be exhaustive. Adding a
            // CharacterData case fails to compile until a branch is added here, in getPersonaName
            // and in getPersonaDrawableRes.
            return when (character) {

                // Every branch has the same shape: return the string from inside try, rethrow
                // cancellation, log anything else under the tag "ExceptionCaught", and fall
                // through to the empty string as the branch value.
                CharacterData.AiDoctor -> {
                    // The return inside try exits the whole function directly, so the trailing
                    // empty string is reached only when getString threw.
                    try {
                        return context.getString(R.string.gives_clear_and_caring_health_explanations)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Catching Throwable also traps errors such as Resources.NotFoundException
                        // for a missing string, so the UI gets an empty description instead of a
                        // crash.
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiTeacher -> {
                    try {
                        return context.getString(R.string.simplifies_complex_topics_for_easy_learning)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiChef -> {
                    try {
                        return context.getString(R.string.creates_tasty_recipes_with_smart_cooking_tips)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.IsaacNewton -> {
                    try {
                        return context.getString(R.string.discovered_gravity_and_shaped_modern_physics)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.JeffBezos -> {
                    try {
                        return context.getString(R.string.pioneer_of_amazon_and_modern_e_commerce)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WilliamShakespeare -> {
                    try {
                        return context.getString(R.string.iconic_playwright_who_defined_english_literature)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ElonMusk -> {
                    try {
                        return context.getString(R.string.tech_visionary_driving_space_and_ev_innovation)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WarrenBuffett -> {
                    try {
                        return context.getString(R.string.legendary_investor_known_for_timeless_wisdom)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RobertDeNiro -> {
                    try {
                        return context.getString(R.string.acclaimed_actor_famed_for_intense_roles)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.LionelMessi -> {
                    try {
                        return context.getString(R.string.football_legend_known_for_unmatched_skill)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.BillGates -> {
                    try {
                        return context.getString(R.string.microsoft_founder_and_global_philanthropist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SteveJobs -> {
                    try {
                        return context.getString(R.string.creative_visionary_behind_iconic_tech_products)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheWeeknd -> {
                    try {
                        return context.getString(R.string.singer_with_a_signature_voice_and_global_hits)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Psychologist -> {
                    try {
                        return context.getString(R.string.supports_emotional_well_being_with_empathy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.FreddyMercury ->{
                    try {
                        return context.getString(R.string.powerful_vocalist_and_frontman_of_queen)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aristotle ->{
                    try {
                        return context.getString(R.string.foundational_philosopher_shaping_western_thought)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SelenaGomez ->{
                    try {
                        return context.getString(R.string.actress_and_singer_admired_for_her_versatility)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.MathTeacher -> {
                    try {
                        return context.getString(R.string.makes_math_clear_simple_and_approachable)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Botanist -> {
                    try {
                        return context.getString(R.string.explores_plants_nature_and_ecosystems)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SoftwareDeveloper -> {
                    try {
                        return context.getString(R.string.builds_smart_solutions_through_code)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Scientist -> {
                    try {
                        return context.getString(R.string.uncovers_truths_through_research_and_logic)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Writer -> {
                    try {
                        return context.getString(R.string.crafts_expressive_stories_from_ideas)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aiden -> {
                    try {
                        return context.getString(R.string.logical_supportive_and_space_savvy_friend)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aurora -> {
                    try {
                        return context.getString(R.string.creative_uplifting_and_inspiring_bestie)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Nova -> {
                    try {
                        return context.getString(R.string.adventurous_spirit_with_cosmic_curiosity)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Solara -> {
                    try {
                        return context.getString(R.string.strong_motivated_and_dream_driven_friend)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zenith -> {
                    try {
                        return context.getString(R.string.wise_focused_and_calm_under_pressure)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrid -> {
                    try {
                        return context.getString(R.string.martian_adventurer_with_a_warm_heart)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zephyr -> {
                    try {
                        return context.getString(R.string.wind_master_with_fun_free_energy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Atlas -> {
                    try {
                        return context.getString(R.string.tech_smart_reliable_and_always_helpful)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Quantum -> {
                    try {
                        return context.getString(R.string.time_traveler_with_deep_futuristic_insight)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Enigma -> {
                    try {
                        return context.getString(R.string.mysterious_thinker_who_solves_puzzles)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dietitian -> {
                    try {
                        return context.getString(R.string.helps_you_make_healthier_food_choices)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dermatologist -> {
                    try {
                        return context.getString(R.string.advises_on_skin_care_and_skin_health)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheGrinch -> {
                    try {
                        return context.getString(R.string.lovably_grumpy_with_a_hidden_soft_side)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.HelloKitty -> {
                    try {
                        return context.getString(R.string.sweet_friendly_and_full_of_charm)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SuperMario -> {
                    try {
                        return context.getString(R.string.cheerful_hero_ready_for_adventure)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SantaClaus -> {
                    try {
                        return context.getString(R.string.spreads_warmth_joy_and_festive_cheer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SubZero -> {
                    try {
                        return context.getString(R.string.calm_warrior_with_icy_determination)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ThomasShelby -> {
                    try {
                        return context.getString(R.string.strategic_leader_with_fearless_resolve)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Architect -> {
                    try {
                        return context.getString(R.string.designs_functional_and_inspiring_spaces)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Artist -> {
                    try {
                        return context.getString(R.string.transforms_imagination_into_visual_art)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FashionDesigner -> {
                    try {
                        return context.getString(R.string.creates_stylish_standout_looks)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RelationshipDoctor -> {
                    try {
                        return context.getString(R.string.offers_guidance_for_love_and_relationships)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Spy -> {
                    try {
                        return context.getString(R.string.sharp_discreet_and_always_observant)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Lawyer -> {
                    try {
                        return context.getString(R.string.breaks_down_legal_concepts_with_clarity)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Astrologer -> {
                    try {
                        return context.getString(R.string.interprets_the_stars_for_daily_insight)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.PersonalTrainer -> {
                    try {
                        return context.getString(R.string.boosts_your_fitness_with_motivating_tips)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
            }
        }

        /**
         * Maps each CharacterData case to a drawable resource id. No branch can fail or return
         * null, and the exhaustive when forces a branch for every case.
         */
        @JvmStatic
        fun getPersonaDrawableRes(character: CharacterData): Int {
            return when (character) {

                CharacterData.AiDoctor -> {
                    R.drawable.ai_doctor
                }
                CharacterData.AiTeacher -> {
                    R.drawable.ai_teacher
                }
                CharacterData.AiChef -> {
                    R.drawable.ai_chef
                }
                CharacterData.IsaacNewton -> {
                    R.drawable.newton
                }
                CharacterData.JeffBezos -> {
                    R.drawable.bezos
                }
                CharacterData.WilliamShakespeare -> {
                    R.drawable.shakspeare
                }
                CharacterData.ElonMusk -> {
                    R.drawable.elon
                }
                CharacterData.WarrenBuffett -> {
                    R.drawable.warren
                }
                CharacterData.RobertDeNiro -> {
                    R.drawable.robert_di_niro
                }
                CharacterData.LionelMessi -> {
                    R.drawable.messi
                }
                CharacterData.BillGates -> {
                    R.drawable.bill_gates
                }
                CharacterData.SteveJobs -> {
                    R.drawable.steve_jobs
                }
                CharacterData.TheWeeknd -> {
                    R.drawable.weekend
                }
                CharacterData.Psychologist -> {
                    R.drawable.psychologist
                }


                CharacterData.FreddyMercury ->{
                    R.drawable.freddy_mercury
                }
                CharacterData.Aristotle ->{
                    R.drawable.aristotle
                }
                CharacterData.SelenaGomez ->{
                    R.drawable.selena
                }
                CharacterData.MathTeacher -> {
                    R.drawable.math_teacher
                }

                CharacterData.Botanist -> {
                    R.drawable.botanist
                }
                CharacterData.SoftwareDeveloper -> {
                    R.drawable.software_dev
                }
                CharacterData.Scientist -> {
                    R.drawable.scientist
                }
                CharacterData.Writer -> {
                    R.drawable.writer
                }
                // The ten companion personas from here through Enigma map in order to the numbered
                // friend drawables 1 through 10. Reordering these branches changes which picture
                // each persona shows.
                CharacterData.Aiden -> {
                    R.drawable.friend_1
                }
                CharacterData.Aurora -> {
                    R.drawable.friend_2
                }
                CharacterData.Nova -> {
                    R.drawable.friend_3
                }
                CharacterData.Solara -> {
                    R.drawable.friend_4
                }
                CharacterData.Zenith -> {
                    R.drawable.friend_5
                }
                CharacterData.Astrid -> {
                    R.drawable.friend_6
                }
                CharacterData.Zephyr -> {
                    R.drawable.friend_7
                }
                CharacterData.Atlas -> {
                    R.drawable.friend_8
                }
                CharacterData.Quantum -> {
                    R.drawable.friend_9
                }
                CharacterData.Enigma -> {
                    R.drawable.friend_10
                }
                CharacterData.Dietitian -> {
                    R.drawable.dietetion
                }
                CharacterData.Dermatologist -> {
                    R.drawable.dermatologist
                }
                CharacterData.TheGrinch -> {
                    R.drawable.the_grinch
                }
                CharacterData.HelloKitty -> {
                    R.drawable.hello_kitty
                }
                CharacterData.SuperMario -> {
                    R.drawable.super_mario
                }
                CharacterData.SantaClaus -> {
                    R.drawable.santa_clause
                }
                CharacterData.SubZero -> {
                    R.drawable.sub_zero
                }
                CharacterData.ThomasShelby -> {
                    R.drawable.thomas
                }
                CharacterData.Architect -> {
                    R.drawable.architect
                }
                CharacterData.Artist -> {
                    R.drawable.artist
                }
                CharacterData.FashionDesigner -> {
                    R.drawable.fashion_designer
                }
                CharacterData.RelationshipDoctor -> {
                    R.drawable.relationship_doctor
                }

                CharacterData.Spy -> {
                    R.drawable.spy
                }

                CharacterData.Lawyer ->{
                    R.drawable.lawyer
                }

                CharacterData.Astrologer->{
                    R.drawable.astrology
                }
                CharacterData.PersonalTrainer-> {
                    R.drawable.trainer
                }
            }
        }

        /**
         * Loads a drawable from target. It first tries the compat path through getCompatDrawable
         * while useCompatVectors is set, and otherwise, or after certain failures, uses the
         * platform Resources.getDrawable with the given or target's theme.
         */
        @JvmStatic
        fun loadDrawable(origin: Context, target: Context, id: Int, theme: Resources.Theme?): Drawable? {
            try {
                // When the flag is already false the try body does nothing, and control falls
                // through to the platform path below.
                if (useCompatVectors) {
                    return getCompatDrawable(target, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class on this device disables the compat path for every later call in
                // the process, then this call continues with the platform path.
                useCompatVectors = false
            } catch (e: IllegalStateException) {
                // For a drawable in the caller's own package, the compat failure is rethrown. For
                // another package's context, target.getDrawable is tried instead, without the
                // explicit theme.
                return if (origin.packageName == target.packageName) throw e
                else target.getDrawable(id)
            } catch (e: Resources.NotFoundException) {
            }
            // A null theme falls back to target's own theme, so the platform path always draws
            // with some theme.
            val resolvedTheme = theme ?: target.theme
            val resources = target.resources
            // Read only so the holder class gets initialized
            val holderLocal = ThreadLocalHolder.local
            // Both fallbacks end here, the disabled flag and a NotFoundException from the compat
            // path, and a missing id will throw again from this call.
            return resources.getDrawable(id, resolvedTheme)
        }

        /**
         * Returns the localized display name for each CharacterData case, with the same try,
         * rethrow-cancellation and empty-string fallback shape as getPersonaDescription.
         */
        @JvmStatic
        fun getPersonaName(character: CharacterData, context: Context): String? {
            return when (character) {

                CharacterData.AiDoctor -> {
                    try {
                        // As in getPersonaDescription, the return inside try leaves the function,
                        // and the empty string below is only the value after a logged failure.
                        return context.getString(R.string.ai_doctor)
                    } catch (e: CancellationException) {
                        // Rethrown before the generic catch so a cancelled coroutine stops rather
                        // than receiving an empty name.
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure is logged under the same "ExceptionCaught" tag as the
                        // description lookup, so failures from both helpers appear together in the
                        // log.
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiTeacher -> {
                    try {
                        return context.getString(R.string.ai_teacher)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.AiChef -> {
                    try {
                        return context.getString(R.string.ai_chef)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.IsaacNewton -> {
                    try {
                        return context.getString(R.string.isaac_newton)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.JeffBezos -> {
                    try {
                        return context.getString(R.string.jeff_bezos)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WilliamShakespeare -> {
                    try {
                        return context.getString(R.string.william_shakespeare)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ElonMusk -> {
                    try {
                        return context.getString(R.string.elon_musk)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.WarrenBuffett -> {
                    try {
                        return context.getString(R.string.warren_buffett)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RobertDeNiro -> {
                    try {
                        return context.getString(R.string.robert_de_niro)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.LionelMessi -> {
                    try {
                        return context.getString(R.string.lionel_messi)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.BillGates -> {
                    try {
                        return context.getString(R.string.bill_gates)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SteveJobs -> {
                    try {
                        return context.getString(R.string.steve_jobs)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheWeeknd -> {
                    try {
                        return context.getString(R.string.the_weeknd)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Psychologist -> {
                    try {
                        return context.getString(R.string.psychologist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FreddyMercury ->{
                    try {
                        return context.getString(R.string.freddie_mercury)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aristotle ->{
                    try {
                        return context.getString(R.string.aristotle)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SelenaGomez ->{
                    try {
                        return context.getString(R.string.selena_gomez)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.MathTeacher -> {
                    try {
                        return context.getString(R.string.math_teacher)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Botanist -> {
                    try {
                        return context.getString(R.string.botanist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SoftwareDeveloper -> {
                    try {
                        return context.getString(R.string.software_developer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Scientist -> {
                    try {
                        return context.getString(R.string.scientist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Writer -> {
                    try {
                        return context.getString(R.string.writer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Aiden -> {
                    try {
                        return context.getString(R.string.aiden)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Aurora -> {
                    try {
                        return context.getString(R.string.aurora)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Nova -> {
                    try {
                        return context.getString(R.string.nova)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Solara -> {
                    try {
                        return context.getString(R.string.solara)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zenith -> {
                    try {
                        return context.getString(R.string.zenith)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrid -> {
                    try {
                        return context.getString(R.string.astrid)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Zephyr -> {
                    try {
                        return context.getString(R.string.zephyr)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Atlas -> {
                    try {
                        return context.getString(R.string.atlas)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Quantum -> {
                    try {
                        return context.getString(R.string.quantum)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Enigma -> {
                    try {
                        return context.getString(R.string.enigma)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dietitian -> {
                    try {
                        return context.getString(R.string.dietitian)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Dermatologist -> {
                    try {
                        return context.getString(R.string.dermatologist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.TheGrinch -> {
                    try {
                        return context.getString(R.string.the_grinch)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.HelloKitty -> {
                    try {
                        return context.getString(R.string.hello_kitty)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SuperMario -> {
                    try {
                        return context.getString(R.string.super_mario)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SantaClaus -> {
                    try {
                        return context.getString(R.string.santa_claus)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.SubZero -> {
                    try {
                        return context.getString(R.string.sub_zero)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.ThomasShelby -> {
                    try {
                        return context.getString(R.string.thomas_shelby)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Architect -> {
                    try {
                        return context.getString(R.string.architect)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Artist -> {
                    try {
                        return context.getString(R.string.artist)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.FashionDesigner -> {
                    try {
                        return context.getString(R.string.fashion_designer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.RelationshipDoctor -> {
                    try {
                        return context.getString(R.string.relationship_doctor)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }

                CharacterData.Spy -> {
                    try {
                        return context.getString(R.string.spy)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Lawyer-> {
                    try {
                        return context.getString(R.string.lawyer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.Astrologer -> {
                    try {
                        return context.getString(R.string.astrologer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
                CharacterData.PersonalTrainer -> {
                    try {
                        return context.getString(R.string.personal_trainer)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    ""
                }
            }
        }

    }



}
