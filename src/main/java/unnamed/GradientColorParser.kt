package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml
import androidx.fragment.app.FragmentActivity
import com.example.funsolchatgpt.clean.presentation.fragments.chatHistory.ChatHistoryFragment
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.common.zzg
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Holder shared by several helpers; [type] tells which role an instance plays.
class GradientColorParser private constructor(
    val type: Int,
    var data: Any?,
    var index: Int,
    var extra: Any?,
) : ChatSessionHandle, ey {
    
    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        public fun createFromXml(resId: Int, theme: Resources.Theme?, resources: Resources): GradientColorParser {
            // Events are skipped until the first START_TAG (2) or END_DOCUMENT (1). An empty
            // document reaches 1 and throws.
            val parser: XmlPullParser = resources.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            var next: Int
            do {
                next = parser.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = parser.name

            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(
                        parser.getPositionDescription() + ": unsupported complex color tag " + name
                    )
                }
                // A selector produces the color-list form: no shader, and its default color goes
                // into [index].
                val colorStateList: ColorStateList = qb0.b(resources, parser, attrs, theme)
                return GradientColorParser(null, colorStateList, colorStateList.defaultColor)
            }
            val gradientName: String = parser.name
            if (gradientName != "gradient") {
                throw XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName)
            }
            val array: TypedArray = n4.v(resources, theme, attrs, r84.e)
            // Each attribute is read only when it is present in the android namespace, otherwise
            // it defaults to 0. A radial gradient without gradientRadius therefore fails below.
            val startX: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) array.getFloat(8, 0.0f) else 0.0f
            val startY: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) array.getFloat(9, 0.0f) else 0.0f
            val endX: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) array.getFloat(10, 0.0f) else 0.0f
            val endY: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) array.getFloat(11, 0.0f) else 0.0f
            val centerX: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) array.getFloat(3, 0.0f) else 0.0f
            val centerY: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) array.getFloat(4, 0.0f) else 0.0f
            val gradientType = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) array.getInt(2, 0) else 0
            val startColor: Int = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) array.getColor(0, 0) else 0
            val hasCenterColor: Boolean =
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor =
                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) array.getColor(7, 0) else 0
            val endColor: Int = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) array.getColor(1, 0) else 0
            val tileModeInt = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) array.getInt(6, 0) else 0
            val gradientRadius: Float = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) array.getFloat(5, 0.0f) else 0.0f
            array.recycle()
            // Only direct children of <gradient> count as items.
            val innerDepth: Int = parser.getDepth() + 1
            val itemOffsets = ArrayList<Float>(20)
            val itemColors = ArrayList<Int>(20)
            while (true) {
                val next2: Int = parser.next()
                if (next2 == 1) {
                    break
                }
                val innerDepth2: Int = parser.getDepth()
                // An END_TAG above child depth is the closing </gradient>, which ends the item
                // scan.
                if (innerDepth2 < innerDepth && next2 == 3) {
                    break
                }
                if (next2 == 2 && innerDepth2 <= innerDepth && parser.getName() == "item") {
                    val array2: TypedArray =
                        n4.v(resources, theme, attrs, r84.f)
                    val hasColor = array2.hasValue(0)
                    val hasOffset = array2.hasValue(1)
                    // Every <item> needs both color and offset. One missing attribute aborts the
                    // whole parse.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val color = array2.getColor(0, 0)
                    val offset = array2.getFloat(1, 0.0f)
                    array2.recycle()
                    itemColors.add(color)
                    itemOffsets.add(offset)
                }
            }
            // Explicit items take priority over centerColor, which gives a three-color gradient;
            // otherwise only start and end are used.
            val colorData = when {
                itemColors.size > 0 -> jq1(itemColors, itemOffsets)
                hasCenterColor -> jq1(startColor, centerColor, endColor)
                else -> jq1(startColor, endColor)
            }
            // Type 1 is radial, 2 is sweep, anything else is linear. tileMode 1 is REPEAT, 2 is
            // MIRROR, and other values are CLAMP. Sweep takes no tile mode.
            val shader: Shader = when (gradientType) {
                1 -> {
                    // A missing radius reads as 0, so it is rejected just like a negative one.
                    if (gradientRadius <= 0.0f) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' " + "attribute with radial type")
                    }
                    RadialGradient(centerX, centerY, gradientRadius, colorData.b as IntArray, colorData.c as FloatArray?, if (tileModeInt != 1) {
                        if (tileModeInt != 2) {
                            Shader.TileMode.CLAMP
                        } else {
                            Shader.TileMode.MIRROR
                        }
                    } else {
                        Shader.TileMode.REPEAT
                    })
                }
                2 -> {
                    SweepGradient(centerX, centerY, colorData.b as IntArray, colorData.c as FloatArray?)
                }
                else -> {
                    LinearGradient(startX, startY, endX, endY, colorData.b as IntArray, colorData.c as FloatArray?, if (tileModeInt != 1) {
                        if (tileModeInt != 2) {
                            Shader.TileMode.CLAMP
                        } else {
                            Shader.TileMode.MIRROR
                        }
                    } else {
                        Shader.TileMode.REPEAT
                    })
                }
            }
            // The shader form carries no color list and a default color of 0.
            return GradientColorParser(shader, null, 0)
        }
    }
    
    /**
     * Type 10 keeps LifecycleCallbacks keyed by tag. [index] becomes 1 once createCallbacks has
     * run.
     */
    constructor() : this(
        10, Collections.synchronizedMap(fj<String, LifecycleCallback>(0)), 0, null
    )
    
    constructor(shader: Shader?, colorStateList: ColorStateList?, defaultColor: Int) : this(
        1, shader, defaultColor, colorStateList
    )
    
    constructor(component: o91) : this(2, null, 0, null) {
        this.extra = of1.a(150, TypedCallbackHolder(this, 18))
        this.data = component
    }
    
    /**
     * Type 5 starts with [index] -1, meaning the lookup cursor is not yet placed.
     */
    constructor(handler: pg3) : this(
        5, SparseArray<Any>(), -1, handler
    )
    
    constructor(index: Int, timestampConverter: r95) : this(
        7, timestampConverter, index, ux3()
    )
    
    /**
     * A null list becomes the shared empty list. Any other list is wrapped as read-only.
     */
    constructor(code: Int, message: String?, index: Int, list: ArrayList<*>?, bytes: ByteArray?) : this(
        8,
        if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list),
        index,
        bytes
    )
    
    /**
     * Keys and values are interleaved, so [size] entries need size * 2 slots.
     */
    constructor(size: Int) : this(3, arrayOfNulls<Any>(size * 2), 0, null)
    
    constructor(flag: Byte, type: Int) : this(type, null, 0, null)
    
    constructor(value: Any?, text: String?, index: Int, kind: Int) : this(kind, value, index, text)
    
    /**
     * An error already recorded in [extra] is thrown before building. The second check throws one
     * recorded while xc4.f ran with this instance.
     */
    fun resolve(checkError: Boolean): xc4 {
        if (checkError) {
            val d: eb2? = extra as eb2?
            if (d != null) throw d.a()
        }
        val xc: xc4 = xc4.f(index, data as Array<Any?>?, this)
        if (checkError) {
            val d: eb2? = extra as eb2?
            if (d != null) throw d.a()
        }
        return xc
    }
    
    /**
     * Peeks up to 112800 bytes (600 packets of 188) from the current position without consuming
     * input.
     */
    override fun c(input: gf1, timeUs: Long): dy {
        val startingPosition: Long = input.getPosition()
        val limit = minOf(112800L, input.getLength() - startingPosition).toInt()
        val buffer = extra as ux3
        buffer.C(limit)
        input.peekFully(buffer.a, 0, limit)
        val searchEndIndex: Int = buffer.c
        var nextPacketPosition: Long = -1
        var lastEligiblePacketPosition: Long = -1
        // -9223372036854775807L marks "no timestamp seen yet".
        var lastPacketFirstTimestampUs: Long = -9223372036854775807L
        // Walk 188-byte transport packets, each starting with the sync byte 0x47.
        while (buffer.a() >= 188) {
            val bytes = buffer.a
            var startOfPacketIndex: Int = buffer.b
            // Bytes are skipped until the next sync byte, so the scan resyncs after damaged data.
            while (startOfPacketIndex < searchEndIndex && bytes[startOfPacketIndex] != 71.toByte()) {
                startOfPacketIndex++
            }
            val endOfSyncBytePacketIndex = startOfPacketIndex + 188
            // A packet cut off by the end of the peek window stops the scan.
            if (endOfSyncBytePacketIndex > searchEndIndex) {
                break
            }
            val timestampPositionOut: Long = j47.u(buffer, startOfPacketIndex, index)
            if (timestampPositionOut != -9223372036854775807L) {
                val durationUsCurrent: Long = (data as r95).b(timestampPositionOut)
                // The first timestamp past the target ends the search. If no earlier timestamp
                // exists, the result is -1 with this timestamp; otherwise the seek goes to the
                // last packet before the target.
                if (durationUsCurrent > timeUs) {
                    if (lastPacketFirstTimestampUs == -9223372036854775807L) {
                        return dy(-1, durationUsCurrent, startingPosition)
                    }
                    return dy(0, -9223372036854775807L, startingPosition + lastEligiblePacketPosition)
                }
                lastPacketFirstTimestampUs = durationUsCurrent
                // A packet less than 100000 units before the target, in the same units as timeUs,
                // is close enough to stop here.
                if (100000L + lastPacketFirstTimestampUs > timeUs) {
                    return dy(
                        0,
                        -9223372036854775807L,
                        startingPosition + startOfPacketIndex
                    )
                }
                lastEligiblePacketPosition = startOfPacketIndex.toLong()
            }
            buffer.F(endOfSyncBytePacketIndex)
            nextPacketPosition = endOfSyncBytePacketIndex.toLong()
        }
        // Every timestamp fell before the target. The result is -2 with the last timestamp and the
        // offset just past the scanned packets.
        if (lastPacketFirstTimestampUs != -9223372036854775807L) {
            return dy(-2, lastPacketFirstTimestampUs, startingPosition + nextPacketPosition)
        }
        // With no timestamp in the window, dy.e is returned.
        return dy.e
    }
    
    override fun showDialog() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        // The dialog is touched only while the activity is alive and the fragment is attached with
        // a view.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            val fragmentActivity: FragmentActivity? = fragment.activity
            if (fragmentActivity != null) {
                (fragment.adHelper.value as DialogPresenter).show(fragmentActivity, false, IsAdmitKtTest(19))
            }
        }
    }

    /**
     * The cursor moves from its last position to the greatest key not above [key]. With keys 0,
     * 10, 20, key 15 gives the value at 10. A key below the first one returns the first value. An
     * empty array throws.
     */
    public fun getValueAt(key: Int): Any? {
        val sparseArray: SparseArray<*> = data as SparseArray<*>
        if (index == -1) {
            index = 0
        }
        while (index > 0 && key < sparseArray.keyAt(index)) {
            index--
        }
        while (index < sparseArray.size() - 1 && key >= sparseArray.keyAt(index + 1)) {
            index++
        }
        return sparseArray.valueAt(index)
    }

    override fun dismissDialog() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            val fragmentActivity: FragmentActivity? = fragment.activity
            if (fragmentActivity != null) {
                (fragment.adHelper.value as DialogPresenter).dismiss(fragmentActivity)
            }
        }
    }
    
    /**
     * [index] is the deepest valid level. With the kind p15.f, elements print as [n]; other ao4
     * elements print as .name, and anything else prints as ['value']. Negative indices are
     * omitted.
     */
    fun buildPath(): String {
        val sb = StringBuilder("$")
        for (i in 0 until index + 1) {
            val element: Any? = (data as Array<Any?>)[i]
            if (element is ao4) {
                val indices = extra as IntArray
                if (element.kind == p15.f) {
                    if (indices[i] != -1) {
                        sb.append("[")
                        sb.append((extra as IntArray)[i])
                        sb.append("]")
                    }
                } else {
                    val elementIndex = indices[i]
                    if (elementIndex >= 0) {
                        sb.append(".")
                        sb.append(element.e(elementIndex))
                    }
                }
            } else if (element !== AppHelpers.TYPE_5) {
                sb.append("['")
                sb.append(element)
                sb.append("']")
            }
        }
        return sb.toString()
    }

    /**
     * Only [index] values 2 and 3 set a flag. Every other value yields 0.
     */
    fun getFlags(): Int {
        when (index) {
            2 -> return 2048
            3 -> return 512
            else -> return 0
        }
    }

    /**
     * Only the color-list form, which has no shader, can report a stateful color.
     */
    fun hasStatefulColor(): Boolean {
        if (data == null && extra != null && (extra as ColorStateList).isStateful) {
            return true
        }
        return false
    }

    /**
     * Capacity grows before the null checks. A null key throws. A null value goes to pg3.q and is
     * not stored.
     */
    fun putEntry(key: Any?, value: Any?) {
        // With 3 entries stored, a fourth needs (3 + 1) * 2 = 8 slots.
        val requiredCapacity = (index + 1) * 2
        var entries = data as Array<Any?>
        if (requiredCapacity > entries.size) {
            entries = Arrays.copyOf(entries, ua2.e(entries.size, requiredCapacity))
            data = entries
        }
        if (key == null) {
            throw NullPointerException("null key in entry: null=" + value)
        }
        if (value != null) {
            val count = index
            entries[count * 2] = key
            entries[count * 2 + 1] = value
            index = count + 1
            return
        }
        pg3.q(key, "=null", "null value in entry: ")
    }

    /**
     * Grows once for the whole set so the puts below do not each reallocate. A null set skips
     * growth, then throws at the loop.
     */
    fun putAllEntries(set: Set<Map.Entry<Any, Any>>?) {
        if (set != null) {
            val expectedSize = (index + set.size) * 2
            val entries = data as Array<Any?>
            if (expectedSize > entries.size) {
                data = Arrays.copyOf(entries, ua2.e(entries.size, expectedSize))
            }
        }
        for (entry in set!!) {
            putEntry(entry.key, entry.value)
        }
    }
    
    /**
     * Duplicate tags are rejected. A callback added after createCallbacks is also handed to a task
     * posted on the main looper.
     */
    fun addCallback(tag: String, callback: LifecycleCallback) {
        val map: MutableMap<String, LifecycleCallback> = data as MutableMap<String, LifecycleCallback>
        if (!map.containsKey(tag)) {
            map[tag] = callback
            if (index > 0) {
                val handler = zzg(Looper.getMainLooper())
                handler.post(be4(this, callback, tag, 4))
            }
            return
        }
        VariantDispatcher.throwIllegalArgument(
            StringUtils.concat(
                "LifecycleCallback with tag ",
                tag,
                StringBuilder(tag.length + 59),
                " already added to this fragment."
            )
        )
    }
    
    /**
     * Each callback gets the sub-bundle stored under its tag, or null when there is no saved
     * state.
     */
    fun createCallbacks(savedState: Bundle?) {
        index = 1
        extra = savedState
        val iterator = (data as Map<String, LifecycleCallback>).entries.iterator()
        while (iterator.hasNext()) {
            val callback = iterator.next()
            callback.value.onCreate(if (savedState != null) savedState.getBundle(callback.key) else null)
        }
    }
    
    /**
     * Each callback saves into its own bundle under its tag. createCallbacks reads it back under
     * that same key.
     */
    fun saveCallbacks(bundle: Bundle?) {
        if (bundle != null) {
            val iterator: Iterator<MutableMap.MutableEntry<String, LifecycleCallback>> =
                (data as MutableMap<String, LifecycleCallback>).entries.iterator()
            while (iterator.hasNext()) {
                val next: MutableMap.MutableEntry<String, LifecycleCallback> = iterator.next()
                val bundle1 = Bundle()
                next.value.onSaveInstanceState(bundle1)
                bundle.putBundle(next.key, bundle1)
            }
        }
    }
    
    override fun launchInLifecycle() {
        val fragment: ChatHistoryFragment = data as ChatHistoryFragment
        val activity: Activity? = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && fragment.view != null && fragment.isAdded) {
            // viewLifecycleOwner is read only while a view exists, because Fragment throws when
            // there is none.
            val owner = if (fragment.view != null) fragment.viewLifecycleOwner else null
            if (owner != null) {
                t00.o(
                    t00.j(owner),
                    sh0.P,
                    null,
                    ChatSessionDeleteTask(
                        index,
                        null,
                        fragment,
                        extra as String?
                    ),
                    2
                )
            }
        }
    }

    /**
     * Type 6 prints a status line from the protocol, [index] as the code and [extra] as the
     * message. Any protocol other than HTTP_1_0 prints as HTTP/1.1, for example "HTTP/1.1 200 OK".
     */
    override fun toString(): String {
        when (type) {
            4 -> return buildPath()
            6 -> {
                return StringBuilder().run {
                    if ((data as h64?) == h64.HTTP_1_0) {
                        append("HTTP/1.0")
                    } else {
                        append("HTTP/1.1")
                    }
                    append(' ').append(index).append(' ').append(extra as String?)
                }
                    .toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Resets the shared peek buffer to the empty array.
     */
    override fun w() {
        val buffer = extra as ux3
        val empty = pl5.f
        buffer.D(empty, empty.size)
    }
}
