package unnamed

/**
 * Several background bodies share this class; kind 18 counts one answered chat request.
 */
class BackgroundTask(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        18 -> (first as MessageCountHolder).countOne()
        else -> error("BackgroundTask kind $kind")
    }
}
