// Stand-in for Kotlin's SuspendLambda (internal to the stdlib) under its R8 name: runs a suspend lambda's state machine and resumes its completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    // Runs the next step; the completion is resumed only when the body finishes instead of suspending.
    override fun resumeWith(result: Result<Any?>) {
        // Kotlin hands a failed Result into invokeSuspend, where the body may catch it; here
        // getOrThrow skips the body.
        val outcome: Result<Any?> = try {
            // A failed resume would be rethrown by the body's throwOnFailure, so getOrThrow hands it on directly.
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion?.resumeWith(outcome)
    }
}
