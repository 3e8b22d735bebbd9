/*
 * Bundles many small interface roles into one class, and the integer kind picks which role a
 * shared instance plays. The roles are: opening and closing streams over byte arrays and files,
 * measuring and writing typed attribute values in a tagged wire format, reading and writing a
 * preferences map as a protocol buffer, a fixed 0 to 1 value range, a file cache that stores
 * nothing, and a continuation that yields true. computeSize stores nested lengths in SizeCache
 * slots, and write later reads them back with cache.next, so the two must visit values in the same
 * order. The companion creates the shared instances once and adds standalone helpers: token
 * parsing, Base64, hex and UTF-8 byte strings, a GET opener, data store assembly and
 * parent-directory creation.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.consent_sdk.zzqp
import com.google.android.gms.internal.mlkit_genai_prompt.zzxj
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.util.Collections
import java.util.Objects

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

/**
 * kind is fixed at construction and every kind-dependent method switches on it. In computeSize and
 * write, kind 1 means a list of values keyed by an AttributeType, and every other kind means a
 * single value keyed by an Attribute.
 */
class ByteStringFactory(@JvmField val kind: Int) : StreamOpener, kotlin.coroutines.f, Serializer, zzxj, zzqp,
    AttributeCodec, ByteArrayConverter, SuccessContinuation<Void, Boolean>, FileCache, Transcoder, ValueRange,
    RangeLimits {

    /**
     * Token constructor used by parseToken and fromJson; it fixes kind at 23 and passes the token
     * to Preconditions.e.
     */
    constructor(token: String, expiresInMillis: Long, receivedAtTimeMillis: Long) : this(23) {
        Preconditions.e(token)
    }

    override fun getDataClass(): Class<*> {
        // Both branches return InputStream, so kind 19 and every other kind report the same data
        // class.
        return when (kind) {
            19 -> InputStream::class.java
            else -> InputStream::class.java
        }
    }

    /**
     * Expects an object produced by convert or open; anything that is not an InputStream fails the
     * cast with ClassCastException.
     */
    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as InputStream).close()
    }

    override fun contains(amount: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getBounds(): ValueBounds {
        throw IllegalStateException("not implemented")
    }

    /**
     * Returns the byte count of one key/value pair without writing it, and stores each nested
     * length in a reserved cache slot for write to reuse. Worked example for kind 1, type ordinal
     * 5, list [true]: the inner length is the BOOL tag size plus 1. With a 1-byte tag that is 2,
     * and the entry costs VarintSizes.ofInt(2) + the VALUES tag size + 2.
     */
    override fun computeSize(key: Any?, value: Any?, cache: SizeCache): Int {
        val kind = this.kind
        var size = 0
        when (kind) {
            1 -> {
                val type = key as AttributeType
                val list = value as List<*>
                when (type.ordinal) {
                    4 -> {
                        val tag = AttributeFields.VALUES
                        // An empty list contributes 0 bytes and reserves no cache slot.
                        if (list.isEmpty()) {
                            return size
                        }
                        val tagSize = tag.size
                        var total = 0
                        for (index in list.indices) {
                            val element = list[index]
                            // One slot per element is reserved in list order, so write finds each
                            // element's length at the matching position.
                            val slot = cache.reserve()
                            val text = element as String
                            val length = WireSizes.ofString(ValueFields.STRING, text, cache)
                            cache.sizes[slot] = length
                            // Each element is length-delimited: the VALUES tag, then the varint of
                            // the inner length, then the inner bytes themselves.
                            total += VarintSizes.ofInt(length) + tagSize + length
                        }
                        size = total
                    }
                    5 -> {
                        val tag = AttributeFields.VALUES
                        if (list.isEmpty()) {
                            return size
                        }
                        val tagSize = tag.size
                        var total = 0
                        for (index in list.indices) {
                            val element = list[index]
                            val slot = cache.reserve()
                            element as Boolean
                            val valueTagSize = ValueFields.BOOL.size
                            // A boolean body is its tag plus a single payload byte.
                            val length = valueTagSize + 1
                            cache.sizes[slot] = length
                            total += VarintSizes.ofInt(length) + tagSize + length
                        }
                        size = total
                    }
                    6 -> {
                        val tag = AttributeFields.VALUES
                        if (list.isEmpty()) {
                            return size
                        }
                        val tagSize = tag.size
                        var total = 0
                        for (index in list.indices) {
                            val element = list[index]
                            val slot = cache.reserve()
                            val longValue = element as Long
                            val valueTagSize = ValueFields.LONG.size
                            // Long payloads are varint-encoded, so the inner length depends on the
                            // value itself and not just on its type.
                            val length = VarintSizes.ofLong(longValue) + valueTagSize
                            cache.sizes[slot] = length
                            total += VarintSizes.ofInt(length) + tagSize + length
                        }
                        size = total
                    }
                    7 -> {
                        val tag = AttributeFields.VALUES
                        if (list.isEmpty()) {
                            return size
                        }
                        val tagSize = tag.size
                        var total = 0
                        for (index in list.indices) {
                            val element = list[index]
                            val slot = cache.reserve()
                            element as Double
                            val valueTagSize = ValueFields.DOUBLE.size
                            // A double body is its tag plus a fixed eight bytes.
                            val length = valueTagSize + 8
                            cache.sizes[slot] = length
                            total += VarintSizes.ofInt(length) + tagSize + length
                        }
                        size = total
                    }
                    else -> {
                        // Only ordinals 4 to 7 are list types here. Any other ordinal goes to
                        // Errors.unsupported and, if that returns, sizes as 0.
                        Errors.unsupported("Unsupported attribute type.")
                        return size
                    }
                }
                return size
            }
            else -> {
                // Every kind other than 1 measures a single value, chosen by the ordinal of
                // attribute.type.
                val attribute = key as Attribute
                when (Util.ordinalOf(attribute.type)) {
                    0 -> {
                        val text = value as String
                        size = WireSizes.ofString(ValueFields.STRING, text, cache)
                    }
                    1 -> {
                        value as Boolean
                        val tagSize = ValueFields.BOOL.size
                        size = tagSize + 1
                    }
                    2 -> {
                        val longValue = value as Long
                        val tagSize = ValueFields.LONG.size
                        size = VarintSizes.ofLong(longValue) + tagSize
                    }
                    3 -> {
                        value as Double
                        val tagSize = ValueFields.DOUBLE.size
                        size = tagSize + 8
                    }
                    // List-typed attributes need their element descriptor; requireNonNull throws
                    // NullPointerException when element() is null. The shared ONE instance is
                    // passed along to the list sizing.
                    4, 5, 6, 7 -> {
                        val tag = ValueFields.LIST
                        val element = Objects.requireNonNull(attribute.element())
                        size = WireSizes.ofList(tag, element.tag, value as List<*>, ONE, cache)
                    }
                    8 -> {
                        val tag = ValueFields.NESTED
                        val record = value as Record
                        // The slot is reserved before RecordCodec.sizeOf runs. Any slots the
                        // nested record takes therefore come after it, matching write, which calls
                        // cache.next before RecordCodec.write.
                        val slot = cache.reserve()
                        val length = RecordCodec.sizeOf(RecordSchemas.DEFAULT, record, cache)
                        val tagSize = tag.size
                        size = VarintSizes.ofInt(length) + tagSize + length
                        // The inner length, not the total, is stored, because write opens the
                        // nested message with exactly that value.
                        cache.sizes[slot] = length
                    }
                    else -> Errors.unsupported("Unsupported attribute type.")
                }
                return size
            }
        }
    }

    /**
     * ByteArrayInputStream reads the given array directly and does not copy it, so later changes
     * to data are visible to the stream.
     */
    override fun convert(data: ByteArray): Any {
        return ByteArrayInputStream(data)
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): Any {
        // Throws FileNotFoundException when the file cannot be opened; the returned stream is
        // released through close.
        return FileInputStream(file)
    }

    override fun getDefaultValue(): Any {
        // The default is an empty PreferencesMap, constructed with true.
        return PreferencesMap(true)
    }

    /**
     * Together with getUpperBound, this gives the range 0.0 to 1.0.
     */
    override fun getLowerBound(): Float {
        return 0.0f
    }

    override fun getUpperBound(): Float {
        return 1.0f
    }

    /**
     * Reports empty and never exceeded, whatever the operand.
     */
    override fun isEmpty(): Boolean  = true

    override fun exceeds(operand: Float): Boolean {
        return false
    }

    /**
     * The cache never returns a file, and put ignores its arguments, so nothing is ever cached.
     */
    override fun get(query: SignatureUpdater?): File? {
        return null
    }

    override fun put(query: SignatureUpdater?, config: ChatSessionRepoHolder?) {
    }

    override fun transcode(resource: ResourceHolder, options: TranscodeOptions): ResourceHolder {
        // Reads the animation's encoded bytes through its frame loader's decoder. asReadOnlyBuffer
        // has its own position, so reading it does not move the decoder's buffer. The casts fail
        // if the resource is not an AnimatedDrawable backed by a FrameLoader.
        val buffer = ((resource.get() as AnimatedDrawable).state.loader as FrameLoader).decoder.data.asReadOnlyBuffer()
        return BytesResource(ByteBuffers.toBytes(buffer))
    }

    @Throws(IOException::class)
    override fun write(writer: OutputWriter, key: Any?, value: Any?, cache: SizeCache) {
        when (kind) {
            1 -> {
                val type = key as AttributeType
                val list = value as List<*>
                // Ordinals 4, 5, 6 and 7 select the encoder for string, boolean, long and double
                // lists respectively.
                when (type.ordinal) {
                    4 -> writer.writeAttributeList(AttributeFields.VALUES, list, ElementEncoders.STRINGS, cache)
                    5 -> writer.writeAttributeList(AttributeFields.VALUES, list, BoolEncoder.INSTANCE, cache)
                    6 -> writer.writeAttributeList(AttributeFields.VALUES, list, LongEncoder.INSTANCE, cache)
                    7 -> writer.writeAttributeList(AttributeFields.VALUES, list, ElementEncoders.DOUBLES, cache)
                    else -> Errors.unsupported("Unsupported attribute type.")
                }
            }
            else -> {
                val attribute = key as Attribute
                when (Util.ordinalOf(attribute.type)) {
                    0 -> writer.writeString(ValueFields.STRING, value as String, cache)
                    1 -> writer.writeBool(ValueFields.BOOL, value as Boolean)
                    2 -> writer.writeLong(ValueFields.LONG, value as Long)
                    3 -> writer.writeDouble(ValueFields.DOUBLE, value as Double)
                    4, 5, 6, 7 -> {
                        val tag = ValueFields.LIST
                        val element = Objects.requireNonNull(attribute.element())
                        writer.writeTypedList(tag, element.tag, value as List<*>, ONE, cache)
                    }
                    8 -> {
                        val tag = ValueFields.NESTED
                        val record = value as Record
                        // The nested message is opened with the length that computeSize stored;
                        // then the record body is written and the message is closed.
                        writer.startMessage(tag, cache.next())
                        RecordCodec.write(writer, RecordSchemas.DEFAULT, record, cache)
                        writer.endMessage()
                    }
                    else -> Errors.unsupported("Unsupported attribute type.")
                }
            }
        }
    }

    /**
     * Parses the preferences protobuf from the stream and copies each entry into a new map. Each
     * key is wrapped in a PreferenceKey and each value is typed by its value case. The input must
     * be a FileInputStream or the cast throws. A parse failure becomes DataCorruptedException, and
     * so does an entry with no value case or an unset value.
     */
    override fun readFrom(input: InputStream, ek: Continuation2): Any? {
        val proto: PreferencesProto
        try {
            proto = PreferencesProto.parseFrom(input as FileInputStream)
        } catch (e: InvalidProtoException) {
            throw DataCorruptedException("Unable to parse preferences proto.", e)
        }
        val pairs = arrayOf<PreferencePair>()
        val prefs = PreferencesMap(false)
        val copied = pairs.copyOf()
        prefs.checkNotFrozen()
        if (copied.isNotEmpty()) {
            throw NullPointerException()
        }
        val values = proto.preferences()
        for (entry in values.entries) {
            val key = entry.key as String
            val value = entry.value as PreferenceValue
            val valueCase = value.valueCase()
            // A raw case of 0 maps to -1 and is rejected. Other cases go through
            // ValueCaseIndex.ordinals to the branch numbers below.
            when (if (valueCase == 0) -1 else ValueCaseIndex.ordinals[Util.ordinalOf(valueCase)]) {
                -1 -> throw DataCorruptedException("Value case is null.", null)
                1 -> prefs.set(PreferenceKey(key), value.getBoolean())
                2 -> prefs.set(PreferenceKey(key), value.getFloat())
                3 -> prefs.set(PreferenceKey(key), value.getDouble())
                4 -> prefs.set(PreferenceKey(key), value.getInteger())
                5 -> prefs.set(PreferenceKey(key), value.getLong())
                6 -> {
                    val preferenceKey = PreferenceKey(key)
                    val text = value.getString()
                    prefs.set(preferenceKey, text)
                }
                7 -> {
                    val preferenceKey = PreferenceKey(key)
                    val strings = value.getStringSet().strings()
                    // The string list becomes a set, so duplicate strings collapse into one
                    // element.
                    prefs.set(preferenceKey, strings.toSet())
                }
                8 -> {
                    val preferenceKey = PreferenceKey(key)
                    val data = value.getBytes()
                    val size = data.size()
                    val bytes: ByteArray
                    // An empty byte field reuses the shared empty array instead of allocating a
                    // new one.
                    if (size == 0) {
                        bytes = EmptyArrays.BYTES
                    } else {
                        bytes = ByteArray(size)
                        data.copyTo(size, bytes)
                    }
                    prefs.set(preferenceKey, bytes)
                }
                9 -> throw DataCorruptedException("Value not set.", null)
                else -> {
                    Errors.unreachable()
                    return null
                }
            }
        }
        // The result is a new PreferencesMap built with true over a mutable copy of the collected
        // entries.
        return PreferencesMap(prefs.asMap().toMutableMap(), true)
    }

    @Throws(IOException::class)
    override fun writeTo(t: Any?, output: OutputStream, ek: Continuation2): Any? {
        val map = (t as PreferencesMap).asMap()
        val builder = PreferencesProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PreferenceKey
            val value = entry.value
            val name = key.name
            val preferenceValue: PreferenceValue
            if (value is Boolean) {
                val valueBuilder = PreferenceValue.newBuilder()
                val booleanValue = value
                // Each builder is made mutable before its instance is changed; every branch
                // repeats this step before build.
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setBoolean(booleanValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is Float) {
                val valueBuilder = PreferenceValue.newBuilder()
                val floatValue = value.toFloat()
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setFloat(floatValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is Double) {
                val valueBuilder = PreferenceValue.newBuilder()
                val doubleValue = value.toDouble()
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setDouble(doubleValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is Int) {
                val valueBuilder = PreferenceValue.newBuilder()
                val intValue = value.toInt()
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setInteger(intValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is Long) {
                val valueBuilder = PreferenceValue.newBuilder()
                val longValue = value.toLong()
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setLong(longValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is String) {
                val valueBuilder = PreferenceValue.newBuilder()
                val text = value
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setString(text)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else if (value is Set<*>) {
                val valueBuilder = PreferenceValue.newBuilder()
                val setBuilder = StringSetValue.newBuilder()
                val set = value
                setBuilder.ensureMutable()
                (setBuilder.instance as StringSetValue).addAllStrings(set)
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setStringSet(setBuilder.build() as StringSetValue)
                preferenceValue = valueBuilder.build() as PreferenceValue
            } else {
                if (value !is ByteArray) {
                    Errors.unsupportedType("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                    return null
                }
                val valueBuilder = PreferenceValue.newBuilder()
                val bytes = value
                val data = ByteData.copyFrom(0, bytes.size, bytes)
                valueBuilder.ensureMutable()
                (valueBuilder.instance as PreferenceValue).setBytes(data)
                preferenceValue = valueBuilder.build() as PreferenceValue
            }
            // Putting a name that is already present replaces the earlier value in the proto map.
            builder.ensureMutable()
            (builder.instance as PreferencesProto).mutablePreferences().put(name, preferenceValue)
        }
        val message: ProtoMessage = builder.build() as PreferencesProto
        val serializedSize = message.serializedSize(null)
        // The buffer is the message size capped at 4096. A 100-byte message gets a 100-byte
        // buffer; a 10000-byte message gets 4096.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // The output stream must also be an OutputSink, or the cast throws.
        val stream = CodedStream(output as OutputSink, bufferSize)
        message.writeTo(stream)
        // Flushes only when bytes are still buffered after writeTo.
        if (stream.position > 0) {
            stream.flush()
        }
        return Unit
    }

    /**
     * Ignores its input and returns a task already completed with true.
     */
    override fun then(appCheckToken: Void?): Task<Boolean> {
        return Tasks.forResult(java.lang.Boolean.TRUE)
    }

    /**
     * Holds one shared instance for each kind from 1 to 16 except 4.
     */
    companion object {
        @JvmField
        val ONE: ByteStringFactory
        @JvmField
        val TWO: ByteStringFactory
        @JvmField
        val THREE: ByteStringFactory
        @JvmField
        val FIVE: ByteStringFactory
        @JvmField
        val SIX: ByteStringFactory
        @JvmField
        val SEVEN: ByteStringFactory
        @JvmField
        val EIGHT: ByteStringFactory
        @JvmField
        val NINE: ByteStringFactory
        @JvmField
        val TEN: ByteStringFactory
        @JvmField
        val ELEVEN: ByteStringFactory
        @JvmField
        val TWELVE: ByteStringFactory
        @JvmField
        val THIRTEEN: ByteStringFactory
        @JvmField
        val FOURTEEN: ByteStringFactory
        @JvmField
        val FIFTEEN: ByteStringFactory
        @JvmField
        val SIXTEEN: ByteStringFactory

        @JvmStatic
        fun parseToken(token: String?): ByteStringFactory {
            var tokenMap: Map<*, *>
            Preconditions.h(token)
            Preconditions.e(token)

            val tokenSections: Array<String>
            tokenSections = token!!.split(".").toTypedArray()
            if (tokenSections.size < 2) {
                Log.e(
                    "FirebaseAppCheck",
                    "Invalid token (too few subsections)",
                    null
                )
                tokenMap = Collections.EMPTY_MAP
            } else {
                val encodedTokenPayload: String = tokenSections[1]
                try {
                    val json: String = String(
                        Base64.decode(
                            encodedTokenPayload,
                            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                        ), Charsets.UTF_8
                    )
                    if (TextUtils.isEmpty(json)) {
                        tokenMap = Collections.EMPTY_MAP
                    } else {
                        var payloadMap: Map<*, *>?
                        try {
                            val tokenPayload = JSONObject(json)
                            payloadMap = if (tokenPayload !== JSONObject.NULL) JsonMaps.toMap(tokenPayload) else null
                        } catch (e: Exception) {
                            val message: String = "Failed to parse JSONObject into Map:".plus("\n").plus(e)
                            if (Log.isLoggable("FirebaseAppCheck", Log.DEBUG)) {
                                Log.d("FirebaseAppCheck", message, null)
                            }
                            payloadMap = Collections.EMPTY_MAP
                        }
                        tokenMap = payloadMap ?: Collections.EMPTY_MAP
                    }
                } catch (e: UnsupportedEncodingException) {
                    Log.e(
                        "FirebaseAppCheck",
                        "Unable to decode token (charset unknown):\n$e",
                        null
                    )
                    tokenMap = Collections.EMPTY_MAP
                }
            }
            // A missing claim reads as 0, so with no claims both derived values are 0.
            val issuedAtTimeSeconds: Long = getLongOrZero("iat", tokenMap)
            val expireTimeSeconds: Long = getLongOrZero("exp", tokenMap)
            val receivedAtTimeMillis: Long = issuedAtTimeSeconds * 1000
            val expiresInMillis: Long = (expireTimeSeconds - issuedAtTimeSeconds) * 1000
            return ByteStringFactory(token, expiresInMillis, receivedAtTimeMillis)
        }

        @JvmStatic
        fun getLongOrZero(field: String, payloadJson: Map<*, *>): Long {
            Preconditions.h(payloadJson)
            Preconditions.e(field)
            val value: Int =  payloadJson[field] as Int? ?: return 0

            return (value.toLong())
        }

        @JvmStatic
        fun createDataStore(
            fileFactory: Serializer,
            placeholderProd: CorruptionHandler,
            dispatcher: MainDispatcher,
            prefsFactory: Function0<*>
        ): DataStoreResult {
            val initializers: List<Any?>
            initializers = emptyList()
            try {
                System.loadLibrary("datastore_shared_counter")
            } catch (t: UnsatisfiedLinkError) {
                val dataStoreCreator = DataStoreCreator(fileFactory, Coordinators.IN_PROCESS, prefsFactory)
                val list = listOf(AiArtPromptCoroutine(initializers, null, 15, false))

                return DataStoreResult(dataStoreCreator, list, placeholderProd, dispatcher)
            } catch (e: SecurityException) {
                val dataStoreCreator = DataStoreCreator(fileFactory, Coordinators.IN_PROCESS, prefsFactory)
                val list = listOf(AiArtPromptCoroutine(initializers, null, 15, false))

                return DataStoreResult(dataStoreCreator, list, placeholderProd, dispatcher)
            }
            return DataStoreResult(
                DataStoreCreator(fileFactory, ErrorCallback(dispatcher, 3), prefsFactory),
                listOf(AiArtPromptCoroutine(initializers, null, 15, false)), placeholderProd, dispatcher
            )
        }

        /**
         * Decodes standard or URL-safe Base64 text into a byte string.
         * Returns `null` in case of bad Base64 input.
         */
        @JvmStatic
        fun decodeBase64(base64: String): ByteString2? {
            // Skip trailing padding and whitespace
            var end: Int = base64.length
            // Trims trailing '=', newline, carriage return, space and tab characters, stopping at
            // the first other character from the end. An '=' left inside the text reaches the main
            // loop, which rejects it.
            while (end > 0) {
                if (base64.get(end - 1) != '=' && base64.get(end - 1) != '\n' && base64.get(end - 1) != '\r' && base64.get(
                        end - 1
                    ) != ' ' && base64.get(end - 1) != '\t'
                ) {
                    break
                }
                end--
            }

            // Sized for end*6/8 bytes, an upper bound because whitespace inside the text is
            // skipped; 8 characters give 6 bytes. The Long arithmetic keeps end*6 from
            // overflowing, and the array is trimmed to outIndex at the end.
            val out = ByteArray((end * 6L / 8L).toInt())
            var buffer = 0
            var bitCount = 0

            var outIndex = 0
            for (i in 0..<end) {
                val sextet =
                    when (base64.get(i).code) {
                        in 'A'.code..'Z'.code -> base64.get(i).code - 'A'.code
                        in 'a'.code..'z'.code -> base64.get(i).code - 'a'.code + 26
                        in '0'.code..'9'.code -> base64.get(i).code - '0'.code + 52
                        '+'.code, '-'.code -> 62
                        '/'.code, '_'.code -> 63
                        '\r'.code, '\n'.code, '\t'.code, ' '.code -> continue
                        else -> return null
                    }

                // Each character adds six bits. Every fourth one completes 24 bits, which are
                // written as three bytes from high to low; older bits shifted past bit 31 are
                // dropped.
                buffer = (buffer shl 6) or sextet
                if (++bitCount % 4 == 0) {
                    out[outIndex++] = (buffer shr 16).toByte()
                    out[outIndex++] = (buffer shr 8).toByte()
                    out[outIndex++] = buffer.toByte()
                }
            }

            // The leftover character count decides the tail. With 0 the input ended cleanly; 1
            // holds only six bits and cannot form a byte, so the input is rejected. 2 holds 12
            // bits, giving one byte, and 3 holds 18 bits, giving two.
            return when (bitCount % 4) {
                0 -> out
                1 -> null
                2 -> {
                    // Shifting left by 12 moves the two sextets to bits 23 to 12, so the byte
                    // taken from bits 23 to 16 is their first eight bits.
                    out[outIndex++] = ((buffer shl 12) shr 16).toByte()
                    out // ignore the rest of padding
                }

                3 -> {
                    // Shifting by six fills the three sextets out to 24 bits, so the top two bytes
                    // hold the 16 data bits and the last two padding bits are dropped.
                    buffer = (buffer shl 6)
                    out[outIndex++] = ((buffer) shr 16).toByte()
                    out[outIndex++] = ((buffer) shr 8).toByte()
                    out // output 2 bytes and ignore remaining bits of padding
                }

                else -> error("bad algo")
            }?.let { if (it.size != outIndex) it.copyOf(outIndex) else it }?.let { ByteString2(it) }
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString2? {
            if (hex.length % 2 != 0) {
                Logger3.log("Unexpected hex string: $hex")
                return null
            }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decode(hex[i * 2]) shl 4
                val d2 = HexDigits.decode(hex[i * 2 + 1])
                result[i] = (d2 + d1).toByte()
            }
            return ByteString2(result)
        }

        @JvmStatic
        fun fromJson(json: String?): ByteStringFactory? {
            return try {
                val obj = JSONObject(json)
                val token = obj.getString("token")
                val receivedAt = obj.getLong("receivedAt")
                val expiresIn = obj.getLong("expiresIn")
                ByteStringFactory(token, expiresIn, receivedAt)
            } catch (je: JSONException) {
                Log.e("vb1", "Could not deserialize token: " + je.message)
                null
            }
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString2 {
            val byteString = ByteString2(text.toByteArray(Charsets.UTF_8))
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String?): HttpResponse {
            val obj = URL(url)
            val connection = obj.openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            connection.connect()
            return HttpResponse(connection, 0)
        }

        @JvmStatic
        fun fromBytes(byteArray: ByteArray): ByteString2 {
            val length = byteArray.size
            RangeChecks.checkOffsetAndCount(byteArray.size.toLong(), 0L, length.toLong())
            return ByteString2(ByteArrays.copyRange(0, length, byteArray))
        }

        @JvmStatic
        fun ensureParentDirectory(file: File) {
            val parent: File? = file.parentFile
            if (parent == null) {
                return
            }

            if (parent.exists() && !parent.isDirectory()) {
                // A plain file in the parent's place is deleted only when it is named
                // firebaseSessions. A conflicting file with any other name stays, and
                // createDirectories below then throws, which is caught and logged.
                if ("firebaseSessions" == parent.getName()) {
                    // A plain file is in the place of the directory; remove it.
                    if (!parent.delete()) {
                        Preconditions2.reportError(Messages.prefixed(parent, "Failed to delete conflicting file: "))
                        return
                    }
                }
            }

            // createDirectories also creates any missing ancestors of parent.
            if (!parent.isDirectory()) {
                try {
                    Files.createDirectories(parent.toPath())
                } catch (e: Exception) {
                    Logger2.logException(Messages.prefixed(parent, "Failed to create directory: "), e)
                }
            }
        }

        /**
         * Runs once when the companion is first used, so each listed kind gets exactly one shared
         * instance.
         */
        init {
            ONE = ByteStringFactory(1)
            TWO = ByteStringFactory(2)
            THREE = ByteStringFactory(3)
            FIVE = ByteStringFactory(5)
            SIX = ByteStringFactory(6)
            SEVEN = ByteStringFactory(7)
            EIGHT = ByteStringFactory(8)
            NINE = ByteStringFactory(9)
            TEN = ByteStringFactory(10)
            ELEVEN = ByteStringFactory(11)
            TWELVE = ByteStringFactory(12)
            THIRTEEN = ByteStringFactory(13)
            FOURTEEN = ByteStringFactory(14)
            FIFTEEN = ByteStringFactory(15)
            SIXTEEN = ByteStringFactory(16)
        }
    }
}
