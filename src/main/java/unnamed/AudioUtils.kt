/*
 * Collects unrelated helpers in one object: MPEG audio frame-header parsing and MediaFormat setup,
 * building a flat int trie for SelectOptions from byte strings, header and attribute construction
 * with validation, random-range and size checks, view-model instantiation, system-bar toggling and
 * JSON token descriptions. The trie path runs buildOptions, then eliminateRedundantOptions, then
 * serializeTrie, then the recursive buildTrie. buildOptions works on a sorted copy of the options
 * plus a parallel list that maps each sorted position back to the caller's index.
 * computeFrameLength returns DEFAULT_VALUE for any rejected header, and setIntegerIfSet skips that
 * value, so the two can be chained.
 */
package unnamed

import android.media.MediaFormat
import android.os.Build
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.play_billing.zzc
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.ranges.IntRange
import kotlinx.coroutines.channels.ProducerScope

object AudioUtils {

    const val NONE = 0

    val MIME_TYPES = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")

    /**
     * Indexed by the two-bit sampling-rate field of a frame header; computeFrameLength rejects
     * index 3, so only these three entries are reachable.
     */
    val SAMPLE_RATES = intArrayOf(44100, 48000, 32000)

    /**
     * Each bitrate table has 14 entries and is read at bitRateIndex - 1; computeFrameLength
     * rejects indexes 0 and 15, so field values 1..14 map to positions 0..13.
     */
    val BITRATES_V1_L1 = intArrayOf(32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000,
            288000, 320000, 352000, 384000, 416000, 448000)

    val BITRATES_V1_L2 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000, 176000, 192000, 224000, 256000)

    val BITRATES_V1_L3 = intArrayOf(32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            160000, 192000, 224000, 256000, 320000, 384000)

    val BITRATES_V2_L3 = intArrayOf(32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
            128000, 160000, 192000, 224000, 256000, 320000)

    val BITRATES_V2_L1 = intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000,
            80000, 96000, 112000, 128000, 144000, 160000)

    /**
     * Returned by computeFrameLength for any rejected header, and treated by setIntegerIfSet as
     * "leave the key unset".
     */
    private const val DEFAULT_VALUE = -1

    /**
     * Formats a half-open interval, e.g. (1, 5) gives "Random range is empty: [1, 5)."
     */
    fun emptyRangeMessage(start: Number, endExclusive: Number): String {
        return "Random range is empty: [$start, $endExclusive)."
    }

    /**
     * Writes one trie node for terms[fromIndex until toIndex] at byte position byteStringOffset
     * into result as 4-byte ints, and then its children. Terms must be sorted so that entries
     * sharing a byte at the offset are adjacent, and termIndexes[i] is the value reported when
     * terms[i] matches. rootNodeIndex is the absolute int position where result's content will
     * land in the final array, so child offsets are absolute. Example: sorted ["ab","ac"] with
     * values [0,1] yield [-1,-1,97,-4, 2,-1,98,99,0,1], a scan node for "a" whose child at
     * position 4 selects on 'b' and 'c'.
     */
    fun buildTrie(
        rootNodeIndex: Long,
        result: BufferWriter,
        byteStringOffset: Int,
        terms: ArrayList<ByteString2>,
        fromIndex: Int,
        toIndex: Int,
        termIndexes: ArrayList<Number>,
    ) {
        // An empty range is rejected; the return after it is reached only if the throw helper
        // returns.
        if (fromIndex >= toIndex) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.")
            return
        }

        // Every term must be at least byteStringOffset bytes long.
        for (i in fromIndex until toIndex) {
            if (terms[i].size() < byteStringOffset) {
                CoroutineErrors.throwIllegalArgument("Failed requirement.")
                return
            }
        }

        var fromIndex = fromIndex
        var from = terms[fromIndex]
        val to = terms[toIndex - 1]

        // A term that ends exactly at this offset becomes the node's prefix value.
        val prefixIndex: Int
        if (byteStringOffset == from.size()) {
            prefixIndex = termIndexes[fromIndex].toInt()
            // With sorted terms, a term that ends at this offset sorts before its extensions, so
            // only the first term can end here; skipping it leaves terms that all have a byte at
            // byteStringOffset.
            fromIndex++
            from = terms[fromIndex]
        } else {
            prefixIndex = -1
        }

        // Comparing only the first and last term is enough, because sorted terms that agree at
        // both ends agree at this offset throughout the range.
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // The terms differ at this offset: write a select node with one entry per distinct byte.

            var selectRoots = 1
            // Counts the runs of equal bytes at the offset; each run becomes one branch of the
            // select node.
            for (i in fromIndex + 1 until toIndex) {
                if (terms[i - 1].getByte(byteStringOffset) != terms[i].getByte(byteStringOffset)) {
                    selectRoots++
                }
            }

            // Absolute position of the first child: result's current int count plus rootNodeIndex,
            // then 2 header ints and selectRoots ints each for branch bytes and branch targets.
            // With rootNodeIndex 4, an empty result and 2 branches this is 4 + 2 + 4 = 10.
            val childNodes = result.size / 4 + rootNodeIndex + 2 + selectRoots * 2

            // Add the header.
            result.writeInt(selectRoots)
            // Add the prefixIndex, -1 means no prefix.
            result.writeInt(prefixIndex)

            // Add the distinct bytes at this offset.
            for (i in fromIndex until toIndex) {
                val selectByte = terms[i].getByte(byteStringOffset)
                if (i == fromIndex || selectByte != terms[i - 1].getByte(byteStringOffset)) {
                    // Bytes are written unsigned, so every select byte is stored in the range
                    // 0..255.
                    result.writeInt(selectByte.toInt() and 0xff)
                }
            }

            // Children go to a separate buffer so that all branch targets of this node come before
            // any child node; the buffer's current size gives the next child's position.
            val callbackBuffer = BufferWriter()
            var i = fromIndex
            while (i < toIndex) {
                val selectByte = terms[i].getByte(byteStringOffset)
                val selectByteStart = i

                // Find range of trie with the selectByte.
                do {
                    i++
                } while (i < toIndex && selectByte == terms[i].getByte(byteStringOffset))

                val count = i - selectByteStart

                // A branch holding exactly one term that ends right after this byte stores that
                // term's value directly as a non-negative int; otherwise it stores minus the
                // child's absolute position.
                if (count == 1 && byteStringOffset + 1 == terms[selectByteStart].size()) {
                    // The trie continues as a value
                    result.writeInt(termIndexes[selectByteStart].toInt())
                } else {
                    // The trie continues as another trie, written as a negative node offset.
                    result.writeInt((callbackBuffer.size / 4 + childNodes).toInt() * -1)
                    // The child is built with its own absolute start position and appended to
                    // callbackBuffer, whose growing size sets the position of the next sibling
                    // child.
                    buildTrie(
                        childNodes,
                        callbackBuffer,
                        byteStringOffset + 1,
                        terms,
                        selectByteStart,
                        i,
                        termIndexes
                    )
                }
            }
            // Children follow the branch targets, at the positions that were derived from
            // childNodes.
            result.writeAll(callbackBuffer)
        } else {
            // The terms share bytes at this offset: write a scan node with the common prefix.
            val prefixByteCount = min(from.size(), to.size())
            // Counts matching bytes of the first and last term from the offset onward; with
            // ["abx","aby"] at offset 0 the loop stops at 'x' vs 'y', giving prefixLength 2.
            var prefixLength = 0
            var i = byteStringOffset
            while (i < prefixByteCount && from.getByte(i) == to.getByte(i)) {
                prefixLength++
                i++
            }

            // We encode the length of the common prefix as the negative number in the result list.
            val childNodes = (result.size / 4 + rootNodeIndex + 2
                    + prefixLength + 1)
            result.writeInt(-prefixLength)
            result.writeInt(prefixIndex)

            // Write out the prefix itself.
            val prefixEnd = byteStringOffset + prefixLength
            var offset = byteStringOffset
            while (offset < prefixEnd) {
                result.writeInt(from.getByte(offset).toInt() and 0xff)
                offset++
            }

            // A single remaining term must end right after the prefix.
            if (fromIndex + 1 == toIndex) {
                val selectByte = terms[fromIndex]
                if (prefixEnd == selectByte.size()) {
                    val termIndexesValue = termIndexes[fromIndex]
                    result.writeInt(termIndexesValue.toInt())
                    return
                }
                // With one term, first and last are the same, so the prefix loop runs to the
                // term's end and this check holds.
                CoroutineErrors.throwIllegalState("Check failed.")
                return
            }

            // Generate the children of the composite.
            val callbackBuffer = BufferWriter()
            // callbackBuffer is still empty here, so this writes -childNodes, pointing at the
            // child that starts right after this node.
            result.writeInt((callbackBuffer.size / 4 + childNodes).toInt() * -1)

            // The child starts at prefixEnd, where the remaining terms either differ or one of
            // them ends, since the prefix loop stopped there.
            buildTrie(
                childNodes,
                callbackBuffer,
                prefixEnd,
                terms,
                fromIndex,
                toIndex,
                termIndexes
            )

            result.writeAll(callbackBuffer)
        }
    }

    /**
     * channelFlowOfBuffered below builds the same way but also passes a trailing 0 to
     * BufferedFlowBuilder.
     */
    fun <T> channelFlowOf(function: Function2<ProducerScope<T>, Continuation<T>, Unit>): FlowBuilder<T> =
        FlowBuilder(function, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND)

    fun <T> channelFlowOfBuffered(function: Function2<ProducerScope<T>, Continuation<T>, Unit>): BufferedFlowBuilder<T> =
        BufferedFlowBuilder(function, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND, 0)

    /**
     * Chars with code below 126 go through CharTokens.charToToken; 126 ('~') and above give token
     * 0.
     */
    fun charToByte(ch: Char): Byte {
        return if (ch.code < 126) {
            CharTokens.charToToken[ch.code]
        } else {
            0
        }
    }



    /**
     * Passes only when both values are positive; e.g. size 0 with step 0 reports just the size,
     * while size 3 with step 0 names both.
     */
    fun requirePositiveSizeAndStep(size: Int, step: Int) {
        if (size > 0 && step > 0) return
        RequirementErrors.throwIllegalArgument(
            if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
        )
    }

    /**
     * Requires a public no-argument constructor: a non-public one is logged and yields null, while
     * a missing constructor or a failing newInstance goes to
     * ExceptionThrowers.throwRuntimeWithCause. An InvocationTargetException from the constructor
     * body is not caught and propagates.
     */
    fun <VM : BaseViewModel> instantiate(c: Class<VM>): VM? {
        return try {
            val declaredConstructor = c.getDeclaredConstructor()
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                ErrorLogger.logError(c, "Cannot create an instance of ")
                return null
            }
            try {
                declaredConstructor.newInstance()
            } catch (e: InstantiationException) {
                ExceptionThrowers.throwRuntimeWithCause("Cannot create an instance of ", c, e)
                null
            } catch (e: IllegalAccessException) {
                ExceptionThrowers.throwRuntimeWithCause("Cannot create an instance of ", c, e)
                null
            }
        } catch (e: NoSuchMethodException) {
            ExceptionThrowers.throwRuntimeWithCause("Cannot create an instance of ", c, e)
            null
        }
    }

    /**
     * Reads a pair from the fragment's entry-point factory provider: the second part becomes the
     * ViewModelKeys and the first the ValuePair, with factory between them. Each cast throws
     * ClassCastException if the provider returns other types.
     */
    fun initViewModels(fragment: Fragment, factory: ViewModelFactory): BaseFragmentHelper {
        val pair = ((EntryPointAccessor.get(FragmentEntryPoint::class.java, fragment) as FragmentEntryPoint)
                as FragmentComponent).factoryProvider.provide()
        return BaseFragmentHelper(
            pair.second as ViewModelKeys,
            Objects.requireNonNull(factory),
            pair.first as ValuePair
        )
    }

    /**
     * Parses a 32-bit MPEG audio frame header and returns the frame length in bytes, or
     * DEFAULT_VALUE when the sync, version, layer, bitrate or sampling-rate field holds a rejected
     * value.
     */
    fun computeFrameLength(header: Int): Int {
        val version: Int
        var samplingRate: Int
        val bitrate: Int

        // Frame sync
        if ((header and 0xffe00000.toInt()) != 0xffe00000.toInt()) {
            return DEFAULT_VALUE
        }

        // Version
        version = (header ushr 19) and 3
        // Version field 1 is rejected; 3, 2 and 0 continue, and 2 and 0 scale the sampling rate
        // down below.
        if (version == 1) {
            return DEFAULT_VALUE
        }

        // Layer
        val layer = (header ushr 17) and 3
        // Layer field 0 is rejected; 3 takes the 4-byte-slot path, and 2 and 1 take the
        // 1-byte-slot path.
        if (layer == 0) {
            return DEFAULT_VALUE
        }

        // Bitrate index
        val bitRateIndex = (header ushr 12) and 0xF
        if (bitRateIndex == 0 || bitRateIndex == 0xF) {
            return DEFAULT_VALUE
        }

        // Sampling rate index
        val samplingRateIndex = (header ushr 10) and 3
        if (samplingRateIndex == 3) {
            return DEFAULT_VALUE
        }
        // E.g. samplingRateIndex 1 gives 48000, which version 2 halves to 24000 and version 0
        // quarters to 12000.
        samplingRate = SAMPLE_RATES[samplingRateIndex]

        // Version-specific
        when (version) {
            2 -> samplingRate /= 2
            0 -> samplingRate /= 4
        }

        // Padding
        val padding = (header ushr 9) and 1

        // Layer-specific
        if (layer == 3) {
            // Example: version 3, layer 3, bitRateIndex 2, 44100 Hz and no padding pick 64000 and
            // give (64000 * 12 / 44100 + 0) * 4 = 17 * 4 = 68 bytes, the division truncating
            // before padding is added.
            bitrate = if (version == 3) {
                BITRATES_V1_L1[bitRateIndex - 1]
            } else {
                BITRATES_V1_L2[bitRateIndex - 1]
            }
            // Slot is 4 bytes long
            return (bitrate * 12 / samplingRate + padding) * 4
        }
        else {
            // With version 3, layer 2 reads BITRATES_V1_L3 and layer 1 reads BITRATES_V2_L3;
            // versions 2 and 0 use BITRATES_V2_L1 for both layers.
            bitrate = if (version == 3) {
                if (layer == 2) {
                    BITRATES_V1_L3[bitRateIndex - 1]
                }
                else {
                    BITRATES_V2_L3[bitRateIndex - 1]
                }
            }
            else {
                // Version 2 or 2.5
                BITRATES_V2_L1[bitRateIndex - 1]
            }

            // Example: header 0xFFFB9064 has version 3, layer 1, bitRateIndex 9 and sampling index
            // 0, so it passes 128000, 144, 44100 and padding 0 to IntMath.mulDivAdd. Versions 2
            // and 0 pass 72 for layer 1 and 144 for layer 2.
            return if (version == 3) {
                // Slot is 1 byte long
                IntMath.mulDivAdd(bitrate, 144, samplingRate, padding)
            } else {
                // Slot is 1 byte long
                IntMath.mulDivAdd(if (layer == 1) 72 else 144, bitrate, samplingRate, padding)
            }
        }
    }


    /**
     * A -1 from computeFrameLength therefore leaves the format unchanged.
     */
    fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
        if (value != DEFAULT_VALUE) {
            format.setInteger(key, value)
        }
    }

    /**
     * Draws from RandomHolder.defaultRandom. nextInt(from, until) excludes until, so last + 1 is
     * used when it cannot overflow; for last == Int.MAX_VALUE the range is shifted down one and
     * back up, e.g. 5..Int.MAX_VALUE draws from [4, MAX) and adds 1. Int.MIN_VALUE..Int.MAX_VALUE
     * covers every int, so plain nextInt() is used.
     */
    fun nextIntInRange(random: DelegatingRandom, range: IntRange): Int {
        if (range.isEmpty()) {
            RequirementErrors.throwWithValue(range, "Cannot get random in empty range: ")
            return 0
        }

        return if (range.last < Int.MAX_VALUE) {
            RandomHolder.defaultRandom.nextInt(range.first, range.last + 1)
        } else if (range.first > Int.MIN_VALUE) {
            RandomHolder.defaultRandom.nextInt(range.first - 1, range.last) + 1
        } else {
            RandomHolder.defaultRandom.nextInt()
        }
    }

    /**
     * Requires an even count of names and values with no nulls, trims each, checks every
     * name/value pair through MenuPopupState, then wraps the trimmed copy in Headers2; e.g.
     * ("Accept", " text ") stores "text". Returns null only if a throw helper returns.
     */
    fun headersOf(vararg namesAndValues: String?): Headers2? {
        val namesAndValues1 = namesAndValues.copyOf()
        if (namesAndValues1.size % 2 != 0) {
            CoroutineErrors.throwIllegalArgument("Expected alternating header names and values")
            return null
        }

        // Make a defensive copy and clean it up.
        val namesAndValuesCopy = arrayOf(*namesAndValues1)
        for (i in namesAndValuesCopy.indices) {
            if (namesAndValuesCopy[i] == null) {
                CoroutineErrors.throwIllegalArgument("Headers cannot be null")
                return null
            }
            namesAndValuesCopy[i] = namesAndValues1[i]!!.trim()
        }

        // Check for malformed headers.
        for (i in 0..namesAndValuesCopy.size - 1 step 2) {
            val name = namesAndValuesCopy[i]
            val value = namesAndValuesCopy[i + 1]
            MenuPopupState.checkName(name)
            MenuPopupState.checkValue(value, name)
        }

        return Headers2(namesAndValuesCopy)
    }

    /**
     * Sorts a copy of the options, maps each sorted position back to the caller's index, drops
     * options that eliminateRedundantOptions removes, and serializes the rest into trie ints. The
     * returned SelectOptions keeps the options in caller order.
     */
    fun buildOptions(vararg byteStrings: ByteString2): SelectOptions? {
        if (byteStrings.isEmpty()) {
            // No options produce a select node with zero branches and no prefix value, [0, -1].
            return SelectOptions(arrayOf(), intArrayOf(0, -1))
        }
        val copy: MutableList<ByteString2> = byteStrings.toMutableList()
        CollectionUtils.sort(copy)
        val indexFromValue = ArrayList<Number>(copy.size)
        for (i in copy.indices) {
            indexFromValue.add(-1)
        }
        // binarySearch finds each option's sorted position, so indexFromValue[sorted] holds the
        // original index; equal options share one slot, but eliminateRedundantOptions rejects them
        // before the map is used.
        byteStrings.forEachIndexed { idx, byteString -> indexFromValue[copy.binarySearch(byteString)] = idx }

        // The empty byte string is not allowed as an option.
        if (copy[0].size() <= 0) {
            CoroutineErrors.throwIllegalArgument("the empty byte string is not a supported option")
            return null
        }

        if (!eliminateRedundantOptions(copy = copy,
            indexFromValue = indexFromValue)) {
            return null
        }

        val trieBytes = serializeTrie(
            byteStrings = copy,
            indexFromValue = indexFromValue
        )

        return SelectOptions(byteStrings.copyOf(), trieBytes.map { it.toInt() }.toIntArray())
    }

    /**
     * Builds the trie from position 0 into a buffer and reads back its size / 4 ints in write
     * order. The casts need both lists to be ArrayLists, which holds for those built by
     * toMutableList and ArrayList in buildOptions.
     */
    private fun serializeTrie(
        byteStrings: MutableList<ByteString2>,
        indexFromValue: List<Number>
    ): IntArray {
        val bufferForTrie = BufferWriter()
        buildTrie(
            rootNodeIndex = 0L,
            result = bufferForTrie,
            byteStringOffset = 0,
            terms = byteStrings as ArrayList<ByteString2>,
            fromIndex = 0,
            toIndex = byteStrings.size,
            termIndexes = indexFromValue as ArrayList<Number>
        )

        val trieBytes = IntArray(size = (bufferForTrie.size / 4).toInt())
        for (i in trieBytes.indices) {
            val trieElement = bufferForTrie.readInt()
            trieBytes[i] = trieElement
        }
        return trieBytes
    }

    // Returns false when a duplicate option was found.
    private fun eliminateRedundantOptions(
        copy: MutableList<ByteString2>,
        indexFromValue: MutableList<Number>
    ): Boolean {
        // With sorted input, every option starting with copy[i] follows it directly, so the inner
        // loop stops at the first non-match. An extension the caller listed after its prefix is
        // removed; e.g. options ("a", "ab") drop "ab", while ("ab", "a") keep both.
        var i = 0
        while (i < copy.size) { // Remove redundant options.
            val prefix = copy[i]
            var j = i + 1
            while (j < copy.size) {
                val candidate = copy[j]
                if (!candidate.rangeEquals(0, prefix, prefix.size())) break

                // Equal length plus matching bytes means an identical option, which aborts the
                // whole build.
                if (candidate.size() == prefix.size()) {
                    ErrorLogger.logError(candidate, "duplicate option: ")
                    return false
                }
                if (indexFromValue[j].toInt() > indexFromValue[i].toInt()) {
                    copy.removeAt(j)
                    indexFromValue.removeAt(j)
                } else {
                    j++ // Not redundant.
                }
            }
            i++
        }
        return true
    }

    /**
     * Picks each entry's type by checking the value fields in a fixed order: string, bool, long,
     * double, then array; an entry with none of them is stored as an empty string. Returns null
     * only if the throw helper returns for an unsupported array.
     */
    fun toAttributes(list: List<AttributeEntry>): AttributeMap? {
        val builder = ItemClickCallback(8)
        for (keyValue in list) {
            val key: String = keyValue.key
            val value: AttributeValue = keyValue.value
            val stringValue: String? = value.stringValue
            val doubleValue: Double? = value.doubleValue
            val longValue: Long? = value.longValue
            val boolValue: Boolean? = value.boolValue
            val type: AttributeType = AttributeType.STRING
            if (stringValue != null) {
                builder.put(TypedKey.create(type, key), value.stringValue)
            } else if (boolValue != null) {
                builder.put(TypedKey.create(AttributeType.BOOLEAN, key), boolValue)
            } else if (longValue != null) {
                builder.put(TypedKey.create(AttributeType.LONG, key), longValue)
            } else if (doubleValue != null) {
                builder.put(TypedKey.create(AttributeType.DOUBLE, key), doubleValue)
            } else if (value.arrayValue != null) {
                // The array needs at least one element, since get(0) is read without a size check.
                val arrayValues: List<AttributeValue> = value.arrayValue.values
                val firstElement: AttributeValue = arrayValues.get(0)
                // The first element decides the array type.
                if (firstElement.stringValue != null) {
                    val attributeKey = TypedKey.create(
                        AttributeType.STRING_ARRAY, key
                    )
                    // Every element is read with the first element's type, so an element of
                    // another type contributes null; the same holds for the other array branches.
                    val strings: MutableList<String?> = ArrayList<String?>(arrayValues.size)
                    for (v in arrayValues) {
                        strings.add(v.stringValue)
                    }
                    builder.put(attributeKey, strings)
                } else if (firstElement.boolValue != null) {
                    val attributeKey = TypedKey.create(AttributeType.BOOLEAN_ARRAY, key)
                    val bools: MutableList<Any?> = ArrayList<Any?>(arrayValues.size)
                    for (v in arrayValues) {
                        bools.add(v.boolValue)
                    }
                    builder.put(attributeKey, bools)
                } else if (firstElement.longValue != null) {
                    val attributeKey = TypedKey.create(AttributeType.LONG_ARRAY, key)
                    val longs: MutableList<Any?> = ArrayList<Any?>(arrayValues.size)
                    for (v in arrayValues) {
                        longs.add(v.longValue)
                    }
                    builder.put(attributeKey, longs)
                } else if (firstElement.doubleValue != null) {
                    val attributeKey = TypedKey.create(AttributeType.DOUBLE_ARRAY, key)
                    val doubles: MutableList<Any?> = ArrayList<Any?>(arrayValues.size)
                    for (v in arrayValues) {
                        doubles.add(v.doubleValue)
                    }
                    builder.put(attributeKey, doubles)
                } else {
                    CoroutineErrors.throwUnsupported()
                    return null
                }
            } else {
                builder.put(TypedKey.create(type, key), "")
            }
        }
        return builder.build()
    }

    /**
     * Stores each init buffer under csd-0, csd-1 and so on in list order; ByteBuffer.wrap shares
     * the arrays rather than copying them, so they must not change before the format is used.
     */
    fun setCodecSpecificData(format: MediaFormat, initData: List<ByteArray>) {
        for (i in initData.indices) {
            format.setByteBuffer("csd-$i", ByteBuffer.wrap(initData[i]))
        }
    }

    /**
     * API 35 and up and API 30 and up each go through WindowInsetsApi; older versions edit the
     * decor view's systemUiVisibility, clearing the three layout flags when hidden is true and
     * setting them when it is false, leaving other flags as they were.
     */
    fun setSystemBarsHidden(window: Window, hidden: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                WindowInsetsApi.applyApi35(window, hidden)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                WindowInsetsApi.applyApi30(window, hidden)
            }

            else -> {
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (hidden) {
                    flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                } else {
                    flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }
    }

    /**
     * Only the listed token codes get a specific description; any other value, including 0 and 3,
     * is reported as "valid token".
     */
    fun describeToken(token: Byte): String = when (token.toInt()) {
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        5 -> "colon ':'"
        4 -> "comma ','"
        10 -> "end of the input"
        127 -> "invalid token"
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        else -> "valid token"
    }

    /**
     * If source.zza() throws any Exception, it is logged and number is returned instead; Errors
     * are not caught.
     */
    fun getRuntimeFlags(source: RuntimeFlagSource, number: Number): Any? {
        return try {
            source.zza()
        } catch (e: Exception) {
            zzc.i("RuntimeFlags", "Fail to get the runtime flags: $e")
            number
        }
    }

    // UTF-8 continuation bytes are in the range -128..-65.
    fun isNotContinuation(value: Byte): Boolean = value > -65

}
