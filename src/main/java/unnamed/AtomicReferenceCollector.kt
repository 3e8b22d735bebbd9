/*
 * A flow collector that writes each emitted SessionState into the shared AtomicReference, so the
 * latest state can be read elsewhere. Equality and hash come from a function-reference description
 * of AtomicReference.set on that reference, so two collectors targeting the same reference compare
 * equal.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicReferenceCollector(
    val reference: AtomicReference<SessionState?>
) : FlowCollector2,
    FunctionAdapter2 {
    override val functionDelegate: FunctionDelegate
        get() = FunctionReferenceAdapter(
            2,
            reference,
            AtomicReference::class.java,
            "set",
            "set(Ljava/lang/Object;)V",
            4
        )

    override suspend fun emit(value: Any?) {
        val state = value as SessionState
        reference.set(state)
    }

    override fun equals(other: Any?): Boolean {
        val isEqual = if (other is FlowCollector2 && other is FunctionAdapter2) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
        return isEqual
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
