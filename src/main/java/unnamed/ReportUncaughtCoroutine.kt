/*
 * Coroutine body that reports one thread's error to the owner's crash reporter at FATAL severity.
 * It is written as an explicit state machine: create copies the captured values onto a new
 * completion, and invoke builds that copy and runs it. Label 0 makes the report call, and label 1
 * is where a resume after suspension lands before returning Unit.
 */
package unnamed

class ReportUncaughtCoroutine(
        val owner: CrashReportingHost,
        val thread: Thread,
        val error: Throwable,
        continuation: Continuation2<in ReportUncaughtCoroutine>?)
    : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<*> {
        val failedThread = thread
        val cause = error
        return ReportUncaughtCoroutine(owner, failedThread, cause, completion as Continuation2<in ReportUncaughtCoroutine>?)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation2<*>) as ReportUncaughtCoroutine)
                .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val reporter = owner.reporter as CrashReporter
                // Set before the call, so a resume after the reporter suspends skips straight to
                // state 1 rather than reporting twice.
                label = 1
                val severity = Severity.FATAL
                val outcome = reporter.report(thread, error, severity, true, this)
                if (outcome == suspended) {
                    return suspended
                }
            }
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
