/*
 * Pairs a pin set with an optional chain cleaner, and compares and hashes instances over both
 * fields. check takes a host name and a supplier of the peer certificate chain, and calls that
 * supplier only after the pin checks pass. EMPTY is the shared instance with no pins and no
 * cleaner.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

class CertificatePinner(@JvmField val pins: Set<*>, @JvmField val chainCleaner: CertificateCleaner?) {
    @Throws(SSLPeerUnverifiedException::class)
    fun check(hostname: String, peerCertificatesFn: () -> List<X509Certificate>) {
        // No pins apply to any host
        val emptyList = emptyList<Any?>()
        // If pins has any element, check throws whatever unexpectedElement returns, so only an
        // empty set gets past this point.
        val iterator = pins.iterator()
        if (iterator.hasNext()) {
            throw IterationErrors.unexpectedElement(iterator)
        }
        // emptyList never has elements, so every call that reaches here returns without calling
        // peerCertificatesFn.
        if (emptyList.isEmpty()) return
        val peerCertificates = peerCertificatesFn()
        for (x509Certificate in peerCertificates) {
            val iterator3 = emptyList.iterator()
            if (iterator3.hasNext()) {
                throw IterationErrors.unexpectedElement(iterator3)
            }
        }
        // Builds the failure text: each peer certificate's pin and subject name, then the pinned
        // entries for the host.
        val sb = StringBuilder()
        sb.append("Certificate pinning failure!")
        sb.append("\n  Peer certificate chain:")
        for (x509Certificate in peerCertificates) {
            sb.append("\n    ")
            sb.append(CertificateHashes.pin(x509Certificate))
            sb.append(": ")
            sb.append(x509Certificate.subjectDN.name)
        }
        sb.append("\n  Pinned certificates for ")
        sb.append(hostname)
        sb.append(":")
        for (pin in emptyList) {
            sb.append("\n    ")
            if (pin == null) {
                sb.append("null")
            } else {
                UnsupportedOperations.fail()
                return
            }
        }
        val message = sb.toString()
        throw SSLPeerUnverifiedException(message)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CertificatePinner) {
            val certificatePinner = other
            pins == certificatePinner.pins && chainCleaner == certificatePinner.chainCleaner
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Example: an empty pin set (hash 0) and no cleaner give (0 + 1517) * 41 + 0 = 62197.
        val i = pins.hashCode() + 1517
        return i * 41 + (chainCleaner?.hashCode() ?: 0)
    }

    companion object {
        /**
         * Built from an empty set and a null cleaner, so its check returns without reading
         * certificates.
         */
        @JvmField
        val EMPTY = CertificatePinner(ArrayList<Any?>().toSet(), null)
    }
}
