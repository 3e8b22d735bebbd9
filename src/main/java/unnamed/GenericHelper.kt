/*
 * Gathers many unrelated callback and factory interfaces into one class. Its integer kind decides
 * what build, toString and fetchConfigValue do, and every other method ignores it. The companion
 * holds prebuilt instances for kinds 15 and 17 through 29. Profile-install results and diagnostics
 * only go to the log. Session ids are fetched with empty-string fallbacks, and register attaches
 * callbacks to sessions kept in a shared registry.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.stats.zzd
import java.io.InputStream
import java.security.MessageDigest
import java.util.UUID

/**
 * The kind is fixed at construction and read only by the methods that branch on it.
 */
class GenericHelper(@JvmField val kind: Int) : DigestUpdater, InstallDiagnostics, ScrollObserver, Listener, ExtrasKey,
    kotlin.coroutines.f, ContextElement, SessionCallback, zzd, ValueFactory {

    companion object {
        @JvmField val KIND_15 = GenericHelper(15)
        @JvmField val KIND_17 = GenericHelper(17)
        @JvmField val KIND_18 = GenericHelper(18)
        @JvmField val KIND_19 = GenericHelper(19)
        @JvmField val KIND_20 = GenericHelper(20)
        @JvmField val KIND_21 = GenericHelper(21)
        @JvmField val KIND_22 = GenericHelper(22)
        @JvmField val KIND_23 = GenericHelper(23)
        @JvmField val KIND_24 = GenericHelper(24)
        @JvmField val KIND_25 = GenericHelper(25)
        @JvmField val KIND_26 = GenericHelper(26)
        @JvmField val KIND_27 = GenericHelper(27)
        @JvmField val KIND_28 = GenericHelper(28)
        @JvmField val KIND_29 = GenericHelper(29)

        /**
         * Each call draws a fresh random UUID as the entry id, so two entries built from identical
         * arguments still differ by id; the last constructor argument is always null.
         */
        @JvmStatic
        fun bindView(
            context: NavContext?,
            destination: NavBackStackEntry,
            arguments: Bundle?,
            lifecycleState: LifecycleState,
            storeProvider: EntryStoreProvider?
        ): NavBackStackEntry2 {
            val uuid = UUID.randomUUID().toString()
            return NavBackStackEntry2(context, destination, arguments, lifecycleState, storeProvider, uuid, null)
        }
    }

    override fun updateDigest(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {
        // Do nothing.
    }

    /**
     * The token is fetched first, then the id, and each is awaited in turn. Any Exception from
     * either fetch is logged and replaced by an empty string, and a null id also becomes empty.
     * The caller therefore always gets an InstallationIds, even when both fetches fail.
     */
    suspend fun fetchSessionIds(installationsApi: InstallationsApi): InstallationIds {
        var authToken: String
        try {
            authToken = (installationsApi as Installations).fetchToken().await().token
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            authToken = ""
        }
        var installationId = ""
        try {
            installationId = (installationsApi as Installations).fetchId().await() ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return InstallationIds(installationId, authToken)
    }

    /**
     * The lookup and insert run while holding the ServiceRegistry class lock, so concurrent
     * registrations for the same key share one ServiceSession instead of each creating its own.
     */
    fun register(context: Context, config: ServiceConfig?, callback: ServiceCallback?) {
        synchronized(ServiceRegistry::class.java) {
            // A null config skips registration entirely, but the hook below still runs.
            if (config != null) {
                val services = ServiceRegistry.services
                // Sessions are keyed by config.wie(), so a second config with the same key reuses
                // the existing session and only adds its callback.
                var session = services[config.wie()] as ServiceSession?
                if (session == null) {
                    session = ServiceSession(context, config)
                    services[config.wie()] = session
                    config.lt()
                    config.wie()
                }
                session.addCallback(callback)
                config.lt()
                config.wie()
            }
        }
        // The hook is read and called after the lock is released.
        val hook = ServiceHooks.registrationHook
        if (hook != null) {
            (hook as DefaultRegistrationHook).onRegistered()
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun onEvent(payload: EventPayload?) {
    }

    /**
     * Codes without a label, such as 9, log an empty message. Codes 6, 7 and 8 go to the error log
     * with data as the throwable, so for them data must be a Throwable or null. For example, code
     * 7 logs "RESULT_IO_EXCEPTION" with that throwable, while code 1 logs "RESULT_INSTALL_SUCCESS"
     * at debug level.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the failure codes carry a throwable in their data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun onScrollLimit(i: Int, i1: Int, i2: Int, z: Boolean) {
    }

    override fun onScrollProgress(i: Int, i1: Int, i2: Int, i3: Int) {
    }

    /**
     * Kind 7 wraps the registry's Uri to ParcelFileDescriptor loader, and every other kind wraps
     * its RemoteUrl to InputStream loader.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        return when (kind) {
            7 -> UriFileDescriptorLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> UrlStreamLoader(registry.build(RemoteUrl::class.java, InputStream::class.java))
        }
    }

    /**
     * For kind 11 the hash code is rendered in hex: a hash of 255 gives
     * "CreationExtras.Key@ff<android.app.Application>".
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val hex = hashCode().toString(16)
                "CreationExtras.Key@" + hex + "<" + Application::class.qualifiedName + ">"
            }
            else -> super.toString()
        }
    }

    /**
     * Each kind from 17 to 28 picks one getter, and kind 25 is the only one read from zzaic. Some
     * results are narrowed with toInt. Every other kind, including 15 and 29, falls through to
     * zzD().toInt().
     */
    override fun fetchConfigValue(): Any? {
        return when (kind) {
            17 -> zzags.b.get().zze()
            18 -> zzags.b.get().zzam().toInt()
            19 -> zzags.b.get().zzO()
            20 -> zzags.b.get().zzM().toInt()
            21 -> zzags.b.get().zzK()
            22 -> zzags.b.get().zzB()
            23 -> zzags.b.get().zzav()
            24 -> zzags.b.get().zzJ()
            25 -> zzaic.b.get().zzc()
            26 -> zzags.b.get().zzal().toInt()
            27 -> zzags.b.get().zzac()
            28 -> zzags.b.get().zzab()
            else -> zzags.b.get().zzD().toInt()
        }
    }
}
