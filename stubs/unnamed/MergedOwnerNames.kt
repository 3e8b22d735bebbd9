// Stand-ins for the R8-merged names a few first-commit Kotlin classes take as owners, fields or parameters
// (a cast helper's owner, Kotlin's Duration, an HTTP client's entries and policy, an overlay, a sync store,
// a JSON check), with only the members they call. Nothing in the app builds those classes.
package unnamed

import org.json.JSONObject

// The owners the cast-failing lambdas are made for; they keep nothing of them.
class CastOwner

class CastContext

// Kotlin's Duration, the span a TimedValue carries.
typealias DurationValue = kotlin.time.Duration

// The client config's entries and optional policy; nothing reads a member of them.
class ClientEntry

class ClientPolicy

// Something shown over the screen that CLOSE closes.
interface Overlay {
    fun close()
}

// A store that syncs one of its parts.
interface SyncStore {
    suspend fun sync(index: Int)
}

// Tells whether a JSON answer passes.
fun interface JsonChecker {
    fun check(json: JSONObject): Boolean
}
