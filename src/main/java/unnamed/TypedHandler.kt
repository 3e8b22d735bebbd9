/*
 * Implements many unrelated interfaces in one class: byte conversion and copying, a long-valued
 * field encoder, a background-executor dispatcher factory, subtitle parser selection,
 * session-config serialization, cipher-suite lookup, log helpers and JSON value parsing. The
 * constructor's _type is read only by parse, where type 2 selects color parsing and every other
 * type float parsing. The companion keeps a prebuilt instance for each listed type code, a lazily
 * created type 1 instance, and the shared encoder and default session configuration that methods
 * return.
 */
package unnamed

import android.graphics.Color
import android.util.Log
import androidx.media3.common.Format
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.internal.consent_sdk.zzqp
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor

class TypedHandler(
    @JvmField val _type: Int
) : DataConverter<ByteBuffer>,
    EncoderBuilder,
    ByteRangeCopier,
    ValueEncoder<Any>,
    ComponentFactory<Any>,
    RequestTransformer,
    zzqp,
    MenuCallback,
    TypedDeserializer<SessionConfigs>,
    ValueParser<Any>,
    kotlin.coroutines.f,
    SubtitleParserFactory,
    DataSourceFactory {

    companion object {

        @JvmField
        var cachedInstance: TypedHandler? = null

        private val instanceLock = Any()

        @JvmStatic
        fun buildAdRequest(configuration: MediationAdConfiguration): AdRequest {
            // Besides building the request, this replaces the global MobileAds request
            // configuration with the child-directed, under-age and content-rating values taken
            // from the configuration.
            val configBuilder = RequestConfiguration.Builder()
            configBuilder.setTagForChildDirectedTreatment(configuration.taggedForChildDirectedTreatment())
            configBuilder.setTagForUnderAgeOfConsent(configuration.taggedForUnderAgeTreatment())
            configBuilder.setMaxAdContentRating(configuration.getMaxAdContentRating())
            MobileAds.setRequestConfiguration(configBuilder.build())
            val requestBuilder = AdRequest.Builder()
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, configuration.getMediationExtras())
            return requestBuilder.build()
        }

        @JvmStatic
        fun getInstance(): TypedHandler {
            // The null check and assignment both sit inside the lock, so two concurrent first
            // calls cannot both create an instance.
            synchronized(instanceLock) {
                var instance = cachedInstance
                if (instance == null) {
                    instance = TypedHandler(1)
                    cachedInstance = instance
                }
                return instance
            }
        }

        @JvmStatic
        fun registerCipherSuite(javaName: String): CipherSuiteInfo {
            // Always creates a fresh entry and overwrites any suite already registered under that
            // name, whereas getCipherSuite reuses existing entries.
            val suite: CipherSuiteInfo = CipherSuiteInfo(javaName)
            CipherSuiteInfo.registry[javaName] = suite
            return suite
        }

        /**
         * Among the shown methods, only TYPE_2 behaves differently, and only in parse.
         */
        @JvmField
        val TYPE_2: TypedHandler = TypedHandler(2)

        @JvmField
        val DEFAULT_ENCODER: DefaultEncoder = DefaultEncoder()

        @JvmField
        val TYPE_4: TypedHandler = TypedHandler(4)

        @JvmField
        val TYPE_5: TypedHandler = TypedHandler(5)

        @JvmField
        val TYPE_6: TypedHandler = TypedHandler(6)

        @JvmField
        val TYPE_7: TypedHandler = TypedHandler(7)

        @JvmField
        val TYPE_8: TypedHandler = TypedHandler(8)

        /**
         * All-null configuration returned as defaultValue.
         */
        @JvmField
        val DEFAULT_SESSION_CONFIG: SessionConfigs = SessionConfigs(null, null, null, null, null)

        @JvmField
        val TYPE_9: TypedHandler = TypedHandler(9)
        @JvmField
        val TYPE_10: TypedHandler = TypedHandler(10)
        @JvmField
        val TYPE_11: TypedHandler = TypedHandler(11)
        @JvmField
        val TYPE_12: TypedHandler = TypedHandler(12)
        @JvmField
        val TYPE_13: TypedHandler = TypedHandler(13)
        @JvmField
        val TYPE_14: TypedHandler = TypedHandler(14)
        @JvmField
        val TYPE_15: TypedHandler = TypedHandler(15)
        @JvmField
        val TYPE_16: TypedHandler = TypedHandler(16)
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun setPrimary(value: String?): EncoderBuilder {
        return this
    }

    override fun build(): Encoder {
        return DEFAULT_ENCODER
    }

    override fun setSecondary(value: String?): EncoderBuilder {
        return this
    }

    override fun createDataSource(): DataSource {
        return SimpleDataSource(false)
    }

    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        // Copies the half-open range from offset to offset + length. Offset 2 with length 3
        // returns bytes 2, 3 and 4; an end past the array is padded with zeros.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun encodedSize(value: Any, context: EncodeContext): Int {
        // value must be a Long, or the cast throws. The size is the field header plus the encoded
        // long, matching what encode writes for the same field.
        val longValue = value as Long
        val headerSize = FieldSpecs.VALUE_FIELD.headerSize
        return EncodedSizes.ofLong(longValue) + headerSize
    }

    override fun create(container: ComponentContainer): Any {
        // Resolves the Executor registered under the BackgroundExecutor qualifier and wraps it as
        // a dispatcher.
        val executor = container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java))
        return ExecutorDispatchers.from(executor as Executor)
    }

    override fun encode(writer: FieldWriter, value: Any, context: EncodeContext) {
        val longValue = value as Long
        writer.writeField(FieldSpecs.VALUE_FIELD, longValue)
    }

    override fun transform(value: Transformable?, context: TransformContext?): Transformable? = value

    override fun convert(bytes: ByteArray): ByteBuffer {
        // wrap shares the array, so later writes to bytes show through the buffer.
        return ByteBuffer.wrap(bytes)
    }

    override fun supportsFormat(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        // Accepts exactly the eight MIME types that create and getCueReplacementBehavior handle;
        // keep all three lists in step. A null MIME type matches none and yields false.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(
            mimeType,
            "text/vtt"
        ) || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(
            mimeType,
            "application/x-subrip"
        ) || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(
            mimeType,
            "application/pgs"
        ) || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml")
    }

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        return false
    }

    // Type 2 reads an RGB(A) color, scaling 0..1 components up to 0..255; other types read a float.
    override fun parse(reader: JsonValueReader, scale: Float): Any {
        when (_type) {
            2 -> {
                // When peek returns 1, the components are enclosed in an array that is opened here
                // and closed after reading; otherwise they are read as bare values.
                val isArray = reader.peek() == 1
                if (isArray) {
                    reader.beginArray()
                }
                var red = reader.nextDouble()
                var green = reader.nextDouble()
                var blue = reader.nextDouble()
                // A fourth component is read only when peek returns 7; otherwise alpha is 1.0.
                var alpha = if (reader.peek() == 7) reader.nextDouble() else 1.0
                if (isArray) {
                    reader.endArray()
                }
                // Scaling happens only when red, green and blue are all at most 1.0, and alpha is
                // then scaled only if it is at most 1.0. For example, 1.0, 0.5, 0.0 with default
                // alpha gives argb(255, 255, 127, 0), since toInt truncates 127.5.
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0
                    green *= 255.0
                    blue *= 255.0
                    if (alpha <= 1.0) {
                        alpha *= 255.0
                    }
                }
                return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
            }

            else -> return FloatValues.parse(reader, scale)
        }
    }

    fun canLog(level: Int): Boolean {
        // Levels 4 and above are always loggable. Lower levels log only when Log.isLoggable allows
        // them for the FirebaseCrashlytics tag; the helpers below pass 3, 2 and 5.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    override val defaultValue: SessionConfigs
        get() = DEFAULT_SESSION_CONFIG

    @Throws(CorruptionException::class)
    override suspend fun readFrom(input: InputStream): SessionConfigs {
        // Reads the whole stream as UTF-8 text and decodes it. Any failure, whether in reading or
        // parsing, is rethrown as CorruptionException with the cause attached.
        try {
            val json = JsonFormat.DEFAULT
            val text = input.readBytes().decodeToString()
            return json.decodeFromString(SessionConfigs.serializer(), text) as SessionConfigs
        } catch (e: Exception) {
            throw CorruptionException("Cannot parse session configs", e)
        }
    }

    @Throws(IOException::class)
    override suspend fun writeTo(t: SessionConfigs, output: OutputStream) {
        // Encodes to UTF-8 JSON and writes straight to the FileOutputStream inside the wrapper; an
        // output of any other type fails the cast.
        val bytes = JsonFormat.DEFAULT.encodeToString(SessionConfigs.serializer(), t).toByteArray(Charsets.UTF_8)
        ((output as FileOutputWrapper).fileStream as FileOutputStream).write(bytes)
    }

    @Synchronized
    fun getCipherSuite(javaName: String): CipherSuiteInfo {
        // Lookup order is the exact name, then the alias with TLS_ and SSL_ swapped, then a new
        // suite. A miss on TLS_RSA_WITH_AES_128_CBC_SHA tries SSL_RSA_WITH_AES_128_CBC_SHA and, if
        // found, stores that same object under the TLS_ name too.
        var suite: CipherSuiteInfo? = CipherSuiteInfo.registry[javaName]
        if (suite == null) {
            // Look the suite up under its TLS_/SSL_ alias before creating a new one.
            val alias = if (javaName.startsWith("TLS_", false)) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_", false)) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }
            suite = CipherSuiteInfo.registry[alias]
            if (suite == null) {
                suite = CipherSuiteInfo(javaName)
            }
            CipherSuiteInfo.registry[javaName] = suite
        }
        return suite
    }

    fun getTypeCode(code: Int): Int {
        // Maps 7 to 6 and every other code to 3.
        return if (code == 7) 6 else 3
    }

    suspend fun invokeAll(
        list: List<*>,
        updater: DataUpdater,
    ): Any {
        // cleanUps is handed to the MigrationStep given to updateData, and whatever it holds
        // afterwards runs in list order. If updateData throws, none of them run.
        val cleanUps = ArrayList<suspend () -> Unit>()
        updater.updateData(MigrationStep(list, cleanUps, null))
        // Run every cleanup; the first failure is rethrown with later ones suppressed.
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }

        val result = failure
        if (result != null) {
            throw result
        } else {
            return Unit
        }
    }

    /**
     * Chooses the parser by exact MIME type; the DVB, tx3g and SSA parsers receive the format's
     * initialization data.
     */
    override fun create(format: Format): SubtitleParser? {
        return when (val mimeType = format.sampleMimeType) {
            "application/dvbsubs" -> {
                DvbParser(format.initializationData)
            }

            "application/pgs" -> {
                PgsParser(22)
            }

            "application/ttml+xml" -> {
                TtmlParser()
            }

            "application/x-mp4-vtt" -> {
                Mp4WebvttParser(26)
            }

            "application/x-quicktime-tx3g" -> {
                Tx3gParser(format.initializationData)
            }

            "application/x-subrip" -> {
                SubripParser()
            }

            "text/vtt" -> {
                WebvttParser(28)
            }

            "text/x-ssa" -> {
                SsaParser(format.initializationData)
            }

            else -> {
                // null is returned only if throwInvalidArgument returns normally.
                Failures.throwInvalidArgument(TextUtil.concat("Unsupported MIME type: ", mimeType))
                null
            }
        }
    }

    override fun getCueReplacementBehavior(format: Format): Int {
        val mimeType = format.sampleMimeType
        // tx3g, PGS, DVB and MP4 VTT map to 2; SubRip, SSA, TTML and WebVTT map to 1. A null or
        // unknown type falls through to throwInvalidArgument and then 0.
        if (mimeType != null) {
            when (mimeType) {
                "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs", "application/x-mp4-vtt" -> return 2
                "application/x-subrip", "text/x-ssa", "application/ttml+xml", "text/vtt" -> return 1
            }
        }
        Failures.throwInvalidArgument(TextUtil.concat("Unsupported MIME type: ", mimeType))
        return 0
    }

    fun logVerbose(message: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, e: Exception?) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e)
        }
    }
}
