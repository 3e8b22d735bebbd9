// Stand-ins for Kotlin's Result failure box (under the two R8 names the merged classes use), kotlinx-coroutines'
// Job and its "no job" placeholder, Navigation's NavOptions and bundle comparison, OkHttp's host name check and a
// service view model's repository and state, with only the members the first-commit classes call.
package unnamed

import android.os.Bundle
import java.io.Serializable
import java.net.IDN
import java.util.Locale

// Navigation's options (served).
typealias NavOptions = androidx.navigation.NavOptions

// A failed result's box, as Outcome holds it.
class Failed(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failed && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}

// The same box as ExceptionWrapper reads it.
class Failure(@JvmField val exception: Throwable) : FailedResult()

// The job a JobCancellationException belongs to.
interface ActivityState

object JobPlaceholders {
    // Stands for a missing job when comparing and printing.
    @JvmField
    val NONE: Any = object {
        override fun toString(): String = "none"
    }
}

// Bundles compared and hashed by their keys and values.
object BundleUtils {
    @JvmStatic
    fun areEquivalent(first: Bundle, second: Bundle): Boolean {
        if (first.size() != second.size()) return false
        for (key in first.keySet()) {
            @Suppress("DEPRECATION")
            if (!second.containsKey(key) || first.get(key) != second.get(key)) return false
        }
        return true
    }

    @JvmStatic
    fun hashOf(bundle: Bundle): Int {
        var hash = 0
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            hash += key.hashCode() xor (bundle.get(key)?.hashCode() ?: 0)
        }
        return hash
    }
}

// A host name in its lower-case ASCII form, or null when it has none.
object HostNames {
    @JvmStatic
    fun toCanonicalHost(host: String): String? {
        // Brackets are dropped and the rest goes to IDN as is, while OkHttp parses an IPv6 address
        // into its canonical form and turns down hosts with invalid characters.
        val bare = host.removePrefix("[").removeSuffix("]")
        val ascii = try {
            IDN.toASCII(bare).lowercase(Locale.US)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return ascii.ifEmpty { null }
    }
}

// What a ServiceViewModel is built on and makes at its start.
class ServiceRepository

class ServiceState
