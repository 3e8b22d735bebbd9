/*
 * Orders a certificate list into a path from its first certificate up to a trust anchor, for a
 * Dispatcher. Each step asks the trust store for the issuer of the chain's last certificate, and
 * otherwise takes a remaining certificate that passes isIssuedBy. Builders compare and hash by
 * their trust store.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.ArrayList

class CertificateChainBuilder(val trustStore: TrustStore) : Dispatcher() {

    override fun buildChain(list: List<X509Certificate>, authType: String): List<X509Certificate>? {
        val remainingCerts = ArrayDeque(list)
        val chain = ArrayList<X509Certificate>()

        // The first certificate is the leaf; an empty list makes removeFirst throw.
        val exactMatch = remainingCerts.removeFirst()
        chain.add(exactMatch)

        var trustWasPresent = false
        // Nine steps at most; a path still open after them is logged as too long and rejected.
        for (element in 0..8) {
            val certsNeedingIssuer = chain[chain.size - 1]
            val root = trustStore.findByIssuerAndSignature(certsNeedingIssuer)
            if (root == null) {
                val iterator = remainingCerts.iterator()
                var candidate: X509Certificate
                do {
                    if (!iterator.hasNext()) {
                        if (trustWasPresent) {
                            return chain
                        }
                        ErrorLogger.logError(certsNeedingIssuer, "Failed to find a trusted cert that signed ")
                        return null
                    }
                    candidate = iterator.next() as X509Certificate
                } while (!isIssuedBy(certsNeedingIssuer, candidate, chain.size - 1))
                iterator.remove()
                chain.add(candidate)
            } else {
                // Skips adding the leaf a second time when the leaf itself is the trusted
                // certificate.
                if (chain.size > 1 || certsNeedingIssuer != root) {
                    chain.add(root)
                }
                // Example: the chain [leaf, root] passes 0, while a trusted leaf alone passes -1,
                // which any certificate meets. A trusted certificate that is not self-signed lets
                // the walk continue, and a later dead end then returns the chain built so far.
                if (isIssuedBy(root, root, chain.size - 2)) {
                    return chain
                }
                trustWasPresent = true
            }
        }
        ErrorLogger.logError(chain, "Certificate chain too long: ")
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is CertificateChainBuilder && other.trustStore == trustStore
    }

    override fun hashCode(): Int {
        return trustStore.hashCode()
    }

    companion object {
        // True when `to` is the issuer named by `from`, allows enough intermediates and its key verifies `from`.
        @JvmStatic
        fun isIssuedBy(from: X509Certificate, to: X509Certificate, maxIntermediates: Int): Boolean {
            // basicConstraints is -1 for a non-CA, so any allowance of 0 or more demands a CA.
            if (from.issuerDN == to.subjectDN && to.basicConstraints >= maxIntermediates) {
                return try {
                    from.verify(to.publicKey)
                    true
                } catch (_: GeneralSecurityException) {
                    false
                }
            }
            return false
        }
    }
}
