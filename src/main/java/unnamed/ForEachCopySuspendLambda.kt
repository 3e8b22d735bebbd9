/*
 * Walks a snapshot of a buffer's items as a resumable coroutine step, calling a suspending action
 * on each item in turn. The first run copies the items under their lock. When the action suspends,
 * the iterator and label stay in fields, so the next resume carries on from the following item.
 */
package unnamed

/**
 * Calls [action] for each entry of a snapshot of the buffer's items, taken while holding their lock.
 */
class ForEachCopySuspendLambda(
    @JvmField val buffer: ItemBuffer,
    @JvmField val action: Function2<Any?, SuspendContinuation<Unit>, Any?>,
    completion: SuspendContinuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the position in the snapshot while suspended; it is read back only when label is 1.
     */
    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ForEachCopySuspendLambda(buffer, action, completion as SuspendContinuation<Any?>)
    }

    /**
     * Builds a fresh instance with p2 as its completion and runs it, so each invoke starts at
     * label 0 with a new snapshot.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as SuspendContinuation<*>) as ForEachCopySuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val iterator: Iterator<*>
        if (label != 0) {
            if (label != 1) {
                VariantDispatcher.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            iterator = this.iterator!!
            CoroutineHelpers.throwOnFailure(result)
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val items = buffer.items
            // Copying under the lock lets action run, and suspend, without holding it, and later
            // changes to items do not disturb the walk.
            val copy = synchronized(items) { (items as Iterable<*>).toList() }
            iterator = copy.iterator()
        }
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Saved before each call because a suspended action resumes this object, which must
            // continue with the next item rather than restart.
            this.iterator = iterator
            this.label = 1
            @Suppress("UNCHECKED_CAST")
            if (action.invoke(item, this as SuspendContinuation<Unit>) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
