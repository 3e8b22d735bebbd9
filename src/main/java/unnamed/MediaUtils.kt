/*
 * Groups unrelated static helpers around an abstract base whose one concrete method checks a
 * metadata input buffer before passing it to a subclass decoder. The helpers build a Json instance
 * from the default configuration and validate its serializers module. pushTimeout fills a timeout
 * priority queue kept as a 1-based array heap, and awaitTimeout drains it. Other helpers make
 * cached reflective trace checks on older Android versions, parse WAV, ID3 and seek-table data
 * from extractor inputs, clamp values, convert TLS sessions and merge maps. Apart from the cached
 * trace fields and the timeout queue, the helpers share no state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.media3.common.Metadata
import com.google.android.gms.internal.mlkit_genai_prompt.zzaxr
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.cert.Certificate
import java.util.AbstractMap
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.EmptyCoroutineContext

abstract class MediaUtils {
    abstract fun createDescriptor(type: TypeKey): Codec
    abstract fun newInstance(type: TypeKey): WaiterNode2
    abstract fun mergeValue(first: WaiterNode2, second: WaiterNode2)
    /**
     * Needs a non-null buffer at position 0, backed by an accessible array with offset 0, so each
     * byte's array index equals its buffer index when decodeBuffer runs; any other buffer fails
     * checkArgument before decoding.
     */
    open fun decodeMetadata(p: DecodeInput): Metadata? {
        val input = p as DecodeInput
        val buffer: ByteBuffer = input.buffer!!
        ConfigFormatter.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(
            input,
            buffer
        )
    }

    abstract fun decodeBuffer(p: DecodeInput, buffer: ByteBuffer?): Metadata?

    abstract fun setThread(node: WaiterNode2, thread: Thread)
    abstract fun equalsDescriptor(type: TypeKey, first: Codec, second: Codec): Boolean
    abstract fun equalValues(type: TypeKey, first: Any?, second: Any?): Boolean
    abstract fun equalsSchema(type: TypeKey, first: WaiterNode2, second: WaiterNode2): Boolean

    companion object {
        const val ZERO: Int = 0

        @JvmField
        val LOCK = Any()

        /**
         * Filled by isTraceEnabled on first use below API 29, so later calls skip the reflective
         * lookup.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var traceBeginMethod: Method? = null

        @JvmField
        var traceEndMethod: Method? = null

        /**
         * Holds Trace.TRACE_TAG_APP, read by reflection together with isTagEnabledMethod and
         * passed to that method on every call.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Starts a builder from FieldType.Default's configuration and module, lets block change
         * it, then builds a Json from the builder's values. Each failed check calls a
         * VariantDispatcher, Logger3, Preconditions2 or FramePredicate helper and then returns
         * null, so the Json built early is returned only after every check passes.
         */
        @JvmStatic
        fun createJson(block: JsonBuilder.() -> Unit): Json? {
            val input = FieldType.Default
            val builder: JsonBuilder = JsonBuilder()
            val output6: JsonConfiguration = input.configuration
            val encodeDefaults7: Boolean = output6.encodeDefaults
            builder.encodeDefaults = encodeDefaults7
            val explicitNulls8: Boolean = output6.explicitNulls
            builder.explicitNulls = explicitNulls8
            val ignoreUnknownKeys5: Boolean = output6.ignoreUnknownKeys
            builder.ignoreUnknownKeys = ignoreUnknownKeys5
            val prettyPrint2: Boolean = output6.prettyPrint
            builder.prettyPrint = prettyPrint2
            val prettyPrintIndent9: String = output6.prettyPrintIndent
            builder.prettyPrintIndent = prettyPrintIndent9
            val classDiscriminator5: String = output6.classDiscriminator
            builder.classDiscriminator = classDiscriminator5
            val useArrayPolymorphism5: Boolean = output6.useArrayPolymorphism
            builder.useArrayPolymorphism = useArrayPolymorphism5
            val coerceInputValues10: Boolean = output6.coerceInputValues
            builder.coerceInputValues = coerceInputValues10
            val allowSpecialFloatingPointValues5: Boolean = output6.allowSpecialFloatingPointValues
            builder.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues5
            builder.module = input.module
            block.invoke(builder)
            // With pretty printing off, an indent other than four spaces is an error. With it on,
            // a non-default indent may hold only spaces, tabs, carriage returns and newlines: "\t"
            // passes, while "--" is logged and rejected.
            if (!builder.prettyPrint) {
                if (!prettyPrintIndent9.equals("    ", ignoreCase = false)) {
                    VariantDispatcher.throwIllegalArgument("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (!prettyPrintIndent9.equals("    ", ignoreCase = false)) {
                for (normalizedSymbol in prettyPrintIndent9) {
                    if (normalizedSymbol != ' ' && normalizedSymbol != '\t' && normalizedSymbol != '\r' && normalizedSymbol != '\n') {
                        Logger3.warn(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + prettyPrintIndent9
                        )
                        return null
                    }
                }
            }
            val newEncodeDefaults: Boolean = builder.encodeDefaults
            val newIgnoreUnknownKeys: Boolean = builder.ignoreUnknownKeys
            val newAllowSpecialFloatingPointValues: Boolean = builder.allowSpecialFloatingPointValues
            val newPrettyPrint: Boolean = builder.prettyPrint
            val newExplicitNulls: Boolean = builder.explicitNulls
            val newPrettyPrintIndent: String = builder.prettyPrintIndent
            val newClassDiscriminator: String = builder.classDiscriminator
            val newCoerceInputValues: Boolean = builder.coerceInputValues
            val newUseArrayPolymorphism: Boolean = builder.useArrayPolymorphism
            val output5 = JsonConfiguration(
                newEncodeDefaults,
                newIgnoreUnknownKeys,
                newAllowSpecialFloatingPointValues,
                newPrettyPrint,
                newExplicitNulls,
                newPrettyPrintIndent,
                newClassDiscriminator,
                newCoerceInputValues,
                newUseArrayPolymorphism
            )
            // requireNonNull throws a NullPointerException if block set module to null.
            val module: SerializersModule = Objects.requireNonNull(builder.module)
            val output2 = Json(output5, module)
            if (module != SerializersModules.EMPTY) {
                // Any registered class serializer is rejected here
                val classSerializerEntry2 = (module.classSerializers as Map<*, *>).entries.iterator()
                if (classSerializerEntry2.hasNext()) {
                    val element7 = classSerializerEntry2.next()
                    if (element7.value == null) {
                        VariantDispatcher.throwUnexpected()
                        return null
                    }
                    Preconditions2.check()
                    return null
                }
                // Each registered subclass serializer needs a concrete kind: a JsonUtils or ENUM
                // kind is rejected as not concrete. Unless array polymorphism is on, primitive,
                // string, char and FixedSize kinds are also rejected, because they cannot carry a
                // class discriminator.
                for (polyBaseEntry in (module.polyBase2Serializers as Map<*, *>).entries) {
                    for (serializerEntry in (polyBaseEntry.value as Map<*, *>).entries) {
                        val subclass = serializerEntry.key
                        val value = serializerEntry.value as KSerializer<*>
                        val descriptor10: SerialDescriptor = value.descriptor
                        val kind = descriptor10.kind
                        val elementName8 = "Serializer for "
                        if (kind !is JsonUtils && kind != SerialKinds.ENUM) {
                            if (newUseArrayPolymorphism) continue
                            // For the remaining kinds, no element name may equal the class
                            // discriminator. With discriminator "type", a subclass whose
                            // descriptor has an element named "type" fails here.
                            if (kind != PrimitiveKinds.STRING && kind != PrimitiveKinds.CHAR && kind !is PrimitiveKind && kind !is FixedSize) {
                                val size: Int = descriptor10.elementsCount
                                var innerIndex12 = 0
                                while (innerIndex12 < size) {
                                    val elementName = descriptor10.getElementName(innerIndex12)
                                    if (elementName == newClassDiscriminator) {
                                        Preconditions2.fail(
                                            "Polymorphic serializer for ",
                                            subclass,
                                            " has property '",
                                            elementName,
                                            "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                        )
                                        return null
                                    }
                                    innerIndex12++
                                }
                                continue
                            }
                            FramePredicate.failWithKind(
                                elementName8,
                                (subclass as ClassReference).simpleName,
                                " of kind ",
                                kind,
                                " cannot be serialized polymorphically with class discriminator."
                            )
                            return null
                        }
                        FramePredicate.failWithKind(
                            elementName8,
                            (subclass as ClassReference).simpleName,
                            " can't be registered as a subclass for polymorphic serialization because its kind ",
                            kind,
                            " is not concrete. To work with multiple hierarchies, register it as a base class."
                        )
                        return null
                    }
                }
                for (contextualEntry in (module.contextual as Map<*, *>).entries) {
                    val value = contextualEntry.value as Function1<*, *>
                    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
                    val function1 = value as (Any?) -> Any?
                }
                for (polyDefaultEntry in (module.polyDefaults as Map<*, *>).entries) {
                    val value = polyDefaultEntry.value as Function1<*, *>
                    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
                    val function1 = value as (Any?) -> Any?
                }
            }
            return output2
        }

        /**
         * Looks at the heap head, slot 1 of queue.data, and returns null whenever the caller
         * should look again: after waiting toward the head's deadline, or after an idle wait that
         * ended early or ended with a node queued. Returns TimeoutNode.IDLE only when the heap
         * stayed empty for at least IDLE_TIMEOUT_NANOS. Otherwise it removes the expired head,
         * sets its state to 2 and returns it.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            val node2: DialogBuilder2 = TimeoutNode.queue
            val node3 = node2.data as Array<TimeoutNode?>
            val candidate = node3[1]
            if (candidate == null) {
                val startNanos: Long = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                val data2 = node2.data as Array<TimeoutNode?>
                if (data2[1] != null) {
                    return null
                }
                // Measuring elapsed time separates a full idle wait from an early wake-up; an
                // early return yields null instead of IDLE.
                return if (System.nanoTime() - startNanos < TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    null
                } else {
                    TimeoutNode.IDLE
                }
            }
            // If timeoutAt is 5000 ns ahead, the method waits up to 5000 ns and returns null; a
            // zero or negative difference means the head has already expired.
            val waitNanos: Long = candidate.timeoutAt - System.nanoTime()
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            node2.removeFromHeap(candidate)
            candidate.state = 2
            return candidate
        }

        /**
         * From API 29 it delegates to TraceSupport. Below that, it looks up TRACE_TAG_APP and
         * Trace.isTagEnabled by reflection once, caches both and calls the method with the tag.
         * Any exception from the lookup or the call goes to logReflectionFailure and gives false,
         * unless that method rethrows it.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            val sdkVersion: Int = Build.VERSION.SDK_INT
            if (sdkVersion >= 29) {
                return TraceSupport.isEnabled()
            }
            var result: Boolean
            try {
                var isEnabledMethod2 = MediaUtils.isTagEnabledMethod
                if (isEnabledMethod2 == null) {
                    val tagField = Trace::class.java.getField("TRACE_TAG_APP")
                    MediaUtils.traceTagApp = tagField.getLong(null as Any?)
                    val paramTypes = arrayOf<Class<*>>(java.lang.Long.TYPE)
                    isEnabledMethod2 = Trace::class.java.getMethod("isTagEnabled", *paramTypes)
                    MediaUtils.isTagEnabledMethod = isEnabledMethod2
                }
                result = (isEnabledMethod2!!.invoke(null as Any?, MediaUtils.traceTagApp) as Boolean)
            } catch (e: Exception) {
                MediaUtils.logReflectionFailure("isTagEnabled", e)
                result = false
            }
            return result
        }

        /**
         * Reads the first chunk header with an 8-byte scratch and accepts either of the two
         * RIFF-style ids, then requires the next four bytes to be the WAVE form type; any other
         * form type is logged and gives false.
         */
        @JvmStatic
        fun isWavFile(input: ExtractorInput): Boolean {
            val scratch: BufferReader = BufferReader(8)
            val chunkHeader: ChunkHeader = ChunkHeader.read(input, scratch)
            val chunkHeader2: Int = chunkHeader.id
            // "RIFF" or "RF64"
            if (chunkHeader2 != 1380533830) {
                if (chunkHeader2 != 1380333108) return false
            }
            // peekFully loads the form type into scratch, and setPosition(0) rewinds it so readInt
            // sees those four bytes rather than leftover header bytes.
            input.peekFully(scratch.data, 0, 4)
            scratch.setPosition(0)
            val readInt: Int = scratch.readInt()
            // "WAVE"
            if (readInt != 1463899717) {
                ConfigFormatter.warn("WavHeaderReader", "Unsupported form type: " + readInt)
                return false
            }
            return true
        }

        /**
         * For an InvocationTargetException, a RuntimeException cause is rethrown to the caller and
         * any other cause goes to Preconditions2.log. Any other exception is only logged at
         * verbose level, with s naming the method.
         */
        @JvmStatic
        fun logReflectionFailure(s: String, e: Exception) {
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                Preconditions2.log(cause)
            } else {
                Log.v("Trace", "Unable to call ".plus(s).plus(" via reflection"), e)
            }
        }

        /**
         * Starts the daemon watchdog thread the first time IDLE is still null, then computes
         * node.timeoutAt and inserts node into the 1-based heap.
         */
        @JvmStatic
        fun pushTimeout(node: TimeoutNode) {
            var insertionIndex: Int
            var expanded: Array<TimeoutNode?>
            if (TimeoutNode.IDLE == null) {
                TimeoutNode.IDLE = TimeoutNode()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            val startNanos: Long = System.nanoTime()
            val timeoutNanos: Long = node.timeoutNanos
            val hasDeadline: Boolean = node.hasDeadline
            // A node with neither a timeout nor a deadline is never queued; AssertionHelper.fail
            // is called instead.
            if (timeoutNanos == 0L && !hasDeadline) {
                AssertionHelper.fail()
            } else {
                // With both a timeout and a deadline, the earlier one wins: now 1000, timeout 500
                // and deadline 1200 give min(500, 200) + 1000 = 1200.
                if (timeoutNanos != 0L && hasDeadline) {
                    val deadlineAt: Long = node.deadlineNanoTime()
                    node.timeoutAt = Math.min(timeoutNanos, deadlineAt - startNanos) + startNanos
                } else if (timeoutNanos != 0L) {
                    node.timeoutAt = startNanos + timeoutNanos
                } else {
                    node.timeoutAt = node.deadlineNanoTime()
                }
                val queue: DialogBuilder2 = TimeoutNode.queue
                // count goes up before it is used, so the first node lands at index 1 and slot 0
                // stays unused, matching awaitTimeout's read of index 1.
                queue.count += 1
                insertionIndex = queue.count
                val i = queue.data as Array<TimeoutNode?>
                // Grow the heap array when it is full
                if (insertionIndex == i.size) {
                    // With a size-8 array, the eighth node makes index 8 equal size, so the array
                    // grows to 16 before siftUp writes index 8.
                    expanded = arrayOfNulls(insertionIndex * 2)
                    ArrayHelpers.copyInto(i, 0, expanded, 0, i.size)
                    queue.data = expanded
                }
                queue.siftUp(insertionIndex, node)
                // If node became the new head, a thread waiting in awaitTimeout is signalled so it
                // can recompute its wait against the earlier deadline.
                if (node.heapIndex == 1) {
                    TimeoutNode.condition.signal()
                }
                return
            }
            return
        }

        /**
         * Walks every consecutive ID3 tag at the peek position, decoding only the first and
         * skipping the rest. It stops at end of input or at the first 10 bytes without the ID3
         * marker. Afterwards the peek position is reset and moved past all tags. Returns null when
         * no tag was decoded or the decoded metadata has no entries.
         */
        @JvmStatic
        fun readId3Metadata(input: ExtractorInput, skipDefaultFilter: Boolean): Metadata? {
            var metadata: Metadata? = null
            val metadataFilter: FramePredicate?
            if (skipDefaultFilter) {
                metadataFilter = null
            } else {
                metadataFilter = Id3Decoder.DEFAULT
            }
            var totalLength = 0
            val scratch: BufferReader = BufferReader(10)
            while (true) {
                try {
                    input.peekFully(
                        scratch.data,
                        0,
                        10
                    )
                } catch (_: EOFException) {
                    // A truncated header ends the scan without an error, and the tags found so far
                    // still count toward the skip.
                    break
                }
                scratch.setPosition(0)
                // "ID3"
                if (scratch.readUnsignedInt24() != 4801587) {
                    break
                }
                scratch.skip(3)
                // The header has 10 bytes: the 3-byte marker, 3 skipped bytes, then a synchsafe
                // frames size. A framesSize of 1000 gives a tagLength of 1010.
                val framesSize: Int = scratch.readSynchSafeInt()
                val tagLength = framesSize + 10
                if (metadata == null) {
                    // The 10 header bytes already peeked are copied to the front, so only the
                    // frames are peeked into the rest of the array.
                    val id3Data = ByteArray(tagLength)
                    System.arraycopy(scratch.data, 0, id3Data, 0, 10)
                    input.peekFully(id3Data, 10, framesSize)
                    val metadataDecoder2 = Id3Decoder(metadataFilter)
                    val result = metadataDecoder2.decode(tagLength, id3Data)
                    metadata = result
                } else {
                    input.advancePeekPosition(framesSize)
                }
                totalLength += tagLength
            }
            input.resetPeekPosition()
            input.advancePeekPosition(totalLength)
            if (metadata != null && metadata.length() != 0) {
                return metadata
            }
            return null
        }

        /**
         * Skips one byte, reads a 24-bit body length, then reads 18-byte records of two longs and
         * two skipped bytes into the two arrays. A first long of -1 stops the loop and trims both
         * arrays to the records read so far. Example: length 40 gives 2 records; if both are read,
         * 36 bytes are consumed and the final skip takes the other 4.
         */
        @JvmStatic
        fun parseSeekTable(buffer: BufferReader): DialogBinding {
            val scratch19: BufferReader = buffer
            buffer.skip(1)
            val unsignedInt24: Int = scratch19.readUnsignedInt24()
            val sizePlusCurrentPosition2: Long = scratch19.position.toLong() + unsignedInt24
            // Each seek point takes 18 bytes
            val length: Int = unsignedInt24 / 18
            var pointCount: LongArray = LongArray(length)
            var timesUs: LongArray = LongArray(length)
            var point: Int = 0
            while (point < length) {
                val pointByteOffset: Long = scratch19.readLong()
                if (pointByteOffset == -1L) {
                    pointCount = Arrays.copyOf(pointCount, point)
                    timesUs = Arrays.copyOf(timesUs, point)
                    break
                } else {
                    pointCount[point] = pointByteOffset
                    timesUs[point] = scratch19.readLong()
                    scratch19.skip(2)
                    point++
                }
            }
            // Moves the buffer to the block's end whatever the loop consumed, so leftover or
            // unread record bytes never remain for the next reader.
            val bytesRemaining: Int = (sizePlusCurrentPosition2 - scratch19.position).toInt()
            scratch19.skip(bytesRemaining)
            return DialogBinding(pointCount, timesUs)
        }

        /**
         * Reads chunk headers until one has id, logging and skipping every other chunk, and
         * returns the matching header. Throws ParserException for a chunk too large to skip.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun skipToChunk(id: Int, input: ExtractorInput, buffer: BufferReader): ChunkHeader {
            var scratch: ChunkHeader =
                ChunkHeader.read(input, buffer)
            while (scratch.id != id) {
                val scratch13: Int = scratch.id
                LogHelper.warnWithId(scratch13, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val chunkHeader2: Long = scratch.size
                // Chunks are padded to an even size
                var sizePlusCurrentPosition: Long = 8 + chunkHeader2
                if (chunkHeader2 % 2 != 0L) {
                    sizePlusCurrentPosition = 9 + chunkHeader2
                }
                // skipFully takes an Int, so a span above Int.MAX_VALUE is refused rather than cut
                // short by toInt.
                if (sizePlusCurrentPosition > 2147483647L) {
                    throw ParserException.create(
                        "Chunk is too large (~2GB+) to skip; id: " + scratch13
                    )
                }
                input.skipFully(sizePlusCurrentPosition.toInt())
                scratch = ChunkHeader.read(input, buffer)
            }
            return scratch
        }

        /**
         * Tries a non-blocking send first and returns Unit when trySend gives anything other than
         * a ChannelFailure. Otherwise it blocks the calling thread in runBlocking with a
         * SuspendBlock for the same channel and element, and returns the value of the resulting
         * ChannelResult.
         */
        @JvmStatic
        fun TryMapMessage(
            sem: MessageSink,
            slot2: Any?
        ): Any? {
            val ret = sem.trySend(slot2)
            if (ret !is ChannelFailure) {
                return Unit
            }
            val block = SuspendBlock(sem, slot2, null, 3)
            return (CoroutineHelpers.runBlocking(EmptyCoroutineContext, block) as ChannelResult).value
        }

        /**
         * min is tested first, so when min exceeds max, any value below min returns min and any
         * other value is capped at max. clampInt(7, 0, 5) gives 5.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) return min
            return if (value > max) max else value
        }

        /**
         * A NaN value fails both comparisons and is returned unchanged.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            if (value < min) return min
            return if (value > max) max else value
        }

        /**
         * Builds a ChainResult from the session's TLS version, cipher suite and local
         * certificates, with the peer certificates supplied through a lambda. A null cipher suite,
         * a null-cipher suite name, a null protocol and a "NONE" protocol are all rejected before
         * anything is built.
         */
        @JvmStatic
        fun toTlsConnectionInfo(session: SSLSession): ChainResult? {
            val kind = session.cipherSuite
            if (kind == null) {
                VariantDispatcher.throwIllegalState("cipherSuite == null")
                return null
            } else {
                return if (!(kind == "TLS_NULL_WITH_NULL_NULL") && !(kind == "SSL_NULL_WITH_NULL_NULL")) {
                    val o2 = CipherSuiteRegistry.lookup(kind)
                    val session2 = session.protocol
                    if (session2 == null) {
                        VariantDispatcher.throwIllegalState("tlsVersion == null")
                        return null
                    } else {
                        if (!("NONE" != session2)) {
                            Preconditions2.failWith("tlsVersion == NONE")
                            return null
                        } else {
                            val findByJavaName = ProviderSlot.parseTlsVersion(session2)
                            // An unverified peer gives an empty peer list instead of a failure.
                            // The list is computed once here, and the lambda returns that same
                            // list.
                            val output2: List<Certificate> = try {
                                CertificateUtils.convert(session.peerCertificates)
                            } catch (e: SSLPeerUnverifiedException) {
                                emptyList()
                            }
                            return ChainResult(
                                findByJavaName,
                                o2,
                                CertificateUtils.convert(session.localCertificates)
                            ) { output2 }
                        }
                    }
                } else {
                    Preconditions2.failWith("cipherSuite == $kind")
                    return null
                }
            }
        }

        /**
         * Uses the application context, or the given context when that is null, and opens the
         * private preferences file under the Firebase messaging name.
         */
        @JvmStatic
        fun getFcmSharedPreferences(
            context: Context
        ): SharedPreferences {
            val contextTmp: Context = context.applicationContext ?: context
            return contextTmp.getSharedPreferences(
                "com.google.firebase.messaging", Context.MODE_PRIVATE
            )
        }

        /**
         * Keeps at most the first 127 characters; a 200-character string comes back as its first
         * 127.
         */
        @JvmStatic
        fun truncateString(s: String): String {
            return if (s.length <= 127) s else s.substring(0, 127)
        }

        /**
         * Returns target itself when source is empty. Otherwise the returned map may be a
         * different instance from target; it gets k() called on it and then receives all of
         * source's entries through putAll.
         */
        @JvmStatic
        fun mergeMaps(target: Any?, source: Any?): zzaxr<Any?, Any?> {
            var first = target as zzaxr<Any?, Any?>
            val map: AbstractMap<Any?, Any?> = source as zzaxr<Any?, Any?>
            if (!map.isEmpty()) {
                // Copy first when the target map is not mutable
                if (!first.a) {
                    first = first.i()
                }
                first.k()
                if (!map.isEmpty()) {
                    first.putAll(map)
                }
            }
            return first
        }
    }

}
