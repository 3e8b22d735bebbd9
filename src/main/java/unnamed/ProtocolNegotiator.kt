/*
 * Sets and reads the TLS application protocols (ALPN) of an SSLSocket through its SSLParameters,
 * with variant choosing between two behaviours. Variant 0 needs API 29, returns null when reading
 * the protocol throws UnsupportedOperationException, and reports an IllegalArgumentException from
 * any setup step. Other variants need API 37, guard only the read of the parameters, and also
 * install an ECH config list when both a hostname and ECH data are given. Sockets are matched
 * through SSLSockets.isSupportedSocket.
 */
package unnamed

import android.net.ssl.EchConfigList
import android.net.ssl.InvalidEchDataException
import android.net.ssl.SSLSockets
import android.os.Build
import javax.net.ssl.SSLSocket

class ProtocolNegotiator(val variant: Int) : ProtocolNegotiatorBase {

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return when (variant) {
            0 -> try {
                // An empty protocol string means none was negotiated and is returned as null.
                socket.applicationProtocol?.takeIf { it.isNotEmpty() }
            } catch (e: UnsupportedOperationException) {
                null
            }
            else -> socket.applicationProtocol?.takeIf { it.isNotEmpty() }
        }
    }

    override fun applyProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<*>,
        echConfig: EchConfigData?
    ) {
        when (variant) {
            0 -> {
                try {
                    SocketPreparer.prepare(socket)
                    // The parameters are read, changed and set back on the socket so that the new
                    // protocol list takes effect.
                    val sslParameters = socket.sslParameters
                    sslParameters.applicationProtocols = ProtocolNames.alpnNames(protocols).toTypedArray()
                    socket.sslParameters = sslParameters
                } catch (e: IllegalArgumentException) {
                    InternalErrors.report("Android internal error", e)
                }
            }
            else -> {
                SocketPreparer.prepare(socket)
                val sslParameters = try {
                    socket.sslParameters
                } catch (e: IllegalArgumentException) {
                    InternalErrors.report("Android internal error", e)
                    // If the parameters cannot be read, the error is reported and no protocols or
                    // ECH config are set; errors from the later set call are not caught here.
                    return
                }
                sslParameters.applicationProtocols = ProtocolNames.alpnNames(protocols).toTypedArray()
                socket.sslParameters = sslParameters
                if (hostname != null && echConfig != null) {
                    var echConfigList: EchConfigList? = null
                    try {
                        echConfigList = EchConfigList.fromBytes(echConfig.toByteArray())
                    } catch (e: InvalidEchDataException) {
                        // Invalid ECH data leaves the socket without an ECH config.
                    }
                    if (echConfigList != null) {
                        SSLSockets.setEchConfigList(socket, echConfigList)
                    }
                }
            }
        }
    }

    override fun isSupported(): Boolean = when (variant) {
        0 -> Build.VERSION.SDK_INT >= 29
        else -> Build.VERSION.SDK_INT >= 37
    }

    override fun matchesSocket(socket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(socket)
}
