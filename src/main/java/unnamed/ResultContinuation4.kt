/*
 * Continuation with an empty context that keeps the result it is resumed with in a field for later
 * reading and forwards nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.DefaultConstructorMarker

class ResultContinuation4(marker: DefaultConstructorMarker?) : AbstractContinuation(marker), Continuation2<Any?> {
    var continuation: Continuation2<Any?>? = null
    var result: Any? = null
    var frame: Caller? = null
    var returnValue: Unit? = null

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Any?) {
        // Clearing this after resumption leaves only the stored result behind.
        continuation = null
        this.result = result
    }

}
