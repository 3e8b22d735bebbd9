/*
 * A suspend function whose kind picks the load. Kind 5 needs source to be a CodeSource, and every
 * other kind throws IllegalStateException.
 */
package unnamed

/**
 * Several loads share this class; kind 5 reads the handshake code, blank when none is stored yet.
 */
class CodeLoadTask(private val source: Any?, private val arg: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        5 -> (source as CodeSource).prefs.getString("userId", "") ?: ""
        else -> error("CodeLoadTask kind $kind")
    }
}
