// Stand-in for OkHttp's CertificateChainCleaner under the R8 name of the app's copy, whose clean is named buildChain there.
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class Dispatcher : okhttp3.internal.tls.CertificateChainCleaner() {

    // The chain from the leaf up to a trusted root, or null when no trusted issuer is reached.
    abstract fun buildChain(list: List<X509Certificate>, authType: String): List<X509Certificate>?

    // OkHttp asks through clean; a chain with no trusted issuer fails the handshake as OkHttp's cleaner does.
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
        buildChain(chain.map { it as X509Certificate }, hostname)
            ?: throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed ${chain.firstOrNull()}")
}
