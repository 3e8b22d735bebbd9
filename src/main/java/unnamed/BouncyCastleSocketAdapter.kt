/*
 * Reads and sets the ALPN application protocol on BouncyCastle JSSE sockets. getSelectedProtocol
 * reads the negotiated protocol, and configureTls writes the ALPN list built by AlpnProtocols into
 * the socket parameters, but only when matchesSocket accepts the socket. isSupported depends on
 * whether the provider class can be loaded.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : TlsSocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = false
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket; a null or
        // empty result is returned as null.
        val socket = sslSocket as BCSSLSocket
        val result = socket.applicationProtocol
        return when {
            result == null || result == "" -> null
            else -> result
        }
    }

    override fun isSupported(): Boolean =
        bouncyCastleAvailable

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
        options: TlsOptions,
    ) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val params = socket.parameters
            params.applicationProtocols = AlpnProtocols.names(protocols).toTypedArray()
            // The edited parameters are assigned back through the setter, so the new list is
            // applied through the socket instead of depending on the object that was read.
            socket.parameters = params
        }
    }

    companion object {
        val instance = BouncyCastleAdapterFactory()

        // True when the BouncyCastle JSSE provider can be loaded
        val bouncyCastleAvailable = try {
            // Passing false for initialize only checks that the class loads and does not run its
            // static initializer; a missing class gives false.
            Class.forName(
                "org.bouncycastle.jsse.provider.BouncyCastleJsseProvider",
                false,
                BouncyCastleSupport::class.java.classLoader,
            ) != null
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
