/*
 * Holds a host name in the form HostNames.toCanonicalHost gives and a checked port, with equality
 * and hashing on both.
 */
package unnamed

/** A pair of the host name and the port number. */
class HostPort(
    host: String,
    port: Int,
) {
    val host: String
    val port: Int

    init {
        // A host that cannot be made canonical throws IllegalArgumentException.
        val usableHost = requireNotNull(HostNames.toCanonicalHost(host)) { "unexpected hostname: $host" }
        this.host = usableHost

        val usablePort =
            when {
                // -1 means no port was given and defaults to 443, while 0 or 70000 throws.
                port == -1 -> 443
                port in 1..65535 -> port
                else -> throw IllegalArgumentException("unexpected port: $port")
            }
        this.port = usablePort
    }

    override fun equals(other: Any?): Boolean =
        other is HostPort
            && other.host == host
            && other.port == port

    override fun hashCode(): Int = host.hashCode() * 31 + port

    override fun toString(): String = buildString {
        // ("a.com", -1) prints "a.com", and ("a.com", 8080) prints "a.com:8080".
        if (port == 443) {
            append(host)
        } else {
            append("$host:$port")
        }
    }
}
