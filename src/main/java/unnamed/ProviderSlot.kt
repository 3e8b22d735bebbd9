/*
 * A single class implements many callback interfaces, with the mode field choosing the behaviour
 * of toString and resolveValue. The companion object pre-builds shared instances for mode 14 and
 * modes 16 to 29. Most media-extraction methods return fixed answers: an unknown duration, no MIME
 * type and an unseekable position map. Other methods pass work to platform or library calls. These
 * set a media data source from a ParcelFileDescriptor, read the elapsed-realtime clock, take an
 * app instance id through AnalyticsConnectorRegistrar, or turn a task's Bundle into a
 * CloudMessage. A file-lock helper with backoff, a lazy SpinnerPersistence singleton and TLS
 * version parsing are also included.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahq
import com.google.android.gms.internal.measurement.zzahr
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.measurement.internal.zzfy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

class ProviderSlot(
    @JvmField val mode: Int
) : SeekerCallbacks, TimeProvider, SourceInitializer, InstanceFactory, EventSink, kotlin.coroutines.f,
    Continuation<Any?, Any?>, ResettableSource, ValueSupplier {

    companion object {
        @JvmField
        val SLOT_14 = ProviderSlot(14)
        @JvmField
        val SLOT_16 = ProviderSlot(16)
        @JvmField
        val SLOT_17 = ProviderSlot(17)
        @JvmField
        val SLOT_18 = ProviderSlot(18)
        @JvmField
        val SLOT_19 = ProviderSlot(19)
        @JvmField
        val SLOT_20 = ProviderSlot(20)
        @JvmField
        val SLOT_21 = ProviderSlot(21)
        @JvmField
        val SLOT_22 = ProviderSlot(22)
        @JvmField
        val SLOT_23 = ProviderSlot(23)
        @JvmField
        val SLOT_24 = ProviderSlot(24)
        @JvmField
        val SLOT_25 = ProviderSlot(25)
        @JvmField
        val SLOT_26 = ProviderSlot(26)
        @JvmField
        val SLOT_27 = ProviderSlot(27)
        @JvmField
        val SLOT_28 = ProviderSlot(28)
        @JvmField
        val SLOT_29 = ProviderSlot(29)

        @JvmStatic
        fun parseTlsVersion(str: String): TlsProtocol? {
            return when (str) {
                "SSLv3" -> TlsProtocol.SSL_3_0
                "TLSv1" -> TlsProtocol.TLS_1_0
                "TLSv1.1" -> TlsProtocol.TLS_1_1
                "TLSv1.2" -> TlsProtocol.TLS_1_2
                "TLSv1.3" -> TlsProtocol.TLS_1_3
                else -> {
                    CoroutineErrors.throwIllegalArgument("Unexpected TLS version: $str")
                    null
                }
            }
        }
    }

    override fun reset() {
    }

    override fun getDurationUs(input: ExtractorStream): Long {
        // Always reports the duration as -1.
        val result = -1L
        return result
    }

    override fun getMimeType(): String? {
        val result = null
        return result
    }

    override fun createSeekMap(): SeekPositionMap {
        val result = UnseekablePositionMap(-9223372036854775807L)
        return result
    }

    override fun getCurrentTimeMs(): Long {
        // elapsedRealtime counts from boot and is not affected by changes to the wall clock.
        return SystemClock.elapsedRealtime()
    }

    @Throws(IOException::class)
    override fun configureExtractor(extractor: MediaExtractor, o: Any?) {
        // The extra argument must be a ParcelFileDescriptor, or the cast throws
        // ClassCastException.
        extractor.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun onSeekStarted(l: Long, s: String) {
    }

    override fun getAppInstanceId(i: ComponentLookup): Any {
        val result = AnalyticsConnectorRegistrar.zza(i)
        return result
    }

    // Retries with doubling delays while the lock attempt reports a deadlock.
    suspend fun lockFile(stream: FileOutputStream): FileLock {
        // Delays run 10, 20, 40 … 40960 ms, which is 13 caught attempts and about 82 seconds of
        // waiting; the next value, 81920, is over the cap and leads to one final uncaught attempt.
        var delayMs = 10L
        val maxDelayMs = 60_000L
        do {
            if (delayMs <= maxDelayMs) {
                try {
                    // Requests a blocking exclusive lock (shared = false) over the whole file
                    // range, from 0 to Long.MAX_VALUE.
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (exception: IOException) {
                    // Only an IOException whose message contains the deadlock text is retried; any
                    // other IOException propagates at once.
                    if (exception.message?.contains("Resource deadlock would occur") == true) {
                        Delay.pause(delayMs)
                        delayMs *= 2L
                        continue
                    } else {
                        throw exception
                    }
                }
            } else {
                // Past the cap, an exception from this last attempt is not caught and reaches the
                // caller.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            }
        } while (true)
    }

    fun getInstance(context: Context): SpinnerPersistence {
        // Double-checked creation: the first read takes no lock, and the second check inside
        // synchronized ensures only one SpinnerPersistence is created.
        val existing = SpinnerPersistence.instance
        if (existing == null) {
            return synchronized(this) {
                var created = SpinnerPersistence.instance
                if (created == null) {
                    created = SpinnerPersistence()
                    SpinnerPersistence.instance = created
                    // Mode 0 is Context.MODE_PRIVATE.
                    SpinnerPersistence.preferences = context.getSharedPreferences("com.skydoves.powerspinenr", 0)
                }
                created
            }
        }
        return existing
    }

    override fun configureRetriever(retriever: MediaMetadataRetriever, o: Any?) {
        retriever.setDataSource((o as ParcelFileDescriptor).fileDescriptor)
    }

    override fun startSeek(l: Long) {
    }

    override fun then(task: Task<Any?>): Any? {
        // The task result must be a Bundle; null is returned when it has no "notification_data"
        // Intent.
        val bundle = task.result as Bundle
        val intent = bundle.getParcelable<Intent>("notification_data")
        if (intent == null) return null
        val cloudMessage = CloudMessage(intent)
        return cloudMessage
    }

    override fun toString(): String {
        when (mode) {
            6 -> {
                val str = "CreationExtras.Key@"
                // Builds text such as "CreationExtras.Key@1a2b<Name>", from this object's hash
                // code in hex followed by the type name of ExtrasValue in angle brackets.
                val hexString = hashCode().toString(16)
                val typeReference = Reflection.kotlinClassOf(ExtrasValue::class.java)
                val simpleName = typeReference.typeName()
                val s = "<"
                val s1 = ">"
                val result = "$str$hexString$s$simpleName$s1"
                return result
            }
            else -> return super.toString()
        }
    }

    override fun resolveValue(): Any? {
        when (mode) {
            17 -> {
                // Each branch returns one value read from a holder object, and modes 18 and 24
                // convert theirs to Int.
                val value = zzahq.b.a.a as zzahr
                val result = value.zza()
                return result
            }
            18 -> {
                val list = zzfy.a
                return zzags.b.get().zzan().toInt()
            }
            19 -> {
                val list = zzfy.a
                return zzags.b.get().c()
            }
            20 -> {
                val list = zzfy.a
                return zzags.b.get().zzL()
            }
            21 -> {
                val list = zzfy.a
                return zzags.b.get().zzT()
            }
            22 -> {
                val list = zzfy.a
                return zzags.b.get().zzG()
            }
            23 -> {
                val list = zzfy.a
                return zzags.b.get().zzai()
            }
            24 -> {
                val list = zzfy.a
                return zzags.b.get().zzv().toInt()
            }
            25 -> {
                val list = zzfy.a
                return zzaic.b.get().zzb()
            }
            26 -> {
                val list = zzfy.a
                return zzags.b.get().zzaf()
            }
            27 -> {
                val list = zzfy.a
                return zzags.b.get().zzae()
            }
            28 -> {
                val list = zzfy.a
                return zzags.b.get().zzad()
            }
            else -> {
                val list = zzfy.a
                return zzags.b.get().zzc()
            }
        }
    }
}
