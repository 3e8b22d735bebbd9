package unnamed

/**
 * Cases 0 and 1 give Unit; every other case passes the awaited value through.
 */
class SuspendingUnitAction(val source: LiveDataSubject, val caseIndex: Int) {
    // Cases 0 and 1 discard the awaited result; any other case returns it
    suspend fun run(): Any? = if (caseIndex == 0 || caseIndex == 1) {
        source.awaitResult()
        Unit
    } else source.awaitResult()
}
