package unnamed

/**
 * Suspend block shared by several call sites: [kind] selects the body, [target] is what it works on.
 */
class MultiActionSuspendLambda(val target: Any?, val arg: Any?, val kind: Int) : suspend (Any?) -> Any? {
    // The compiled lambdas' form: captured value, owner, then the continuation slot (null at creation).
    constructor(arg: Any?, target: Any?, continuation: Any?, kind: Int) : this(target, arg, kind)

    // Kind 5 (StartupCoroutine2's delayed main-thread step) has no body anywhere in the tree, and
    // nothing in the app starts that step; the other kinds come with their callers.
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        else -> error("MultiActionSuspendLambda kind $kind")
    }
}
