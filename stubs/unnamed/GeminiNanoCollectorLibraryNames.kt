// Stand-in for the library internals R8 merged into GeminiNanoCollector's other roles (DataStore's update
// dispatch, a configuration flow's updater), under the names those roles use. Nothing in the app builds them.
package unnamed

// kotlinx-coroutines' int boxing, which TypefaceConsumer holds.
typealias FontApplier = TypefaceConsumer

interface StateOwner {
    fun currentState(): Any?

    // The suspending reads and updates of the merged roles; a continuation of theirs calls back in to resume.
    fun resume(value: Any?, requireLock: Boolean, continuation: Continuation2<*>): Any?

    fun process(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation2<*>): Any?
}

class CompletedState

interface SuspendDispatcher {
    val owner: StateOwner
    fun dispatch(value: Any?)
}

enum class UpdateSource { GENERAL }

class ConfigSnapshot(@JvmField val content: Lazy<Any?>)

interface ConfigUpdater {
    var latest: ConfigSnapshot?
    var needsReset: Boolean
    fun reset()
    fun update(content: Any?, source: UpdateSource)
}
