package unnamed

class TransformingCollector<T>(
    val transform: suspend FlowCollector3<T>.(value: Any) -> Boolean,
    val downstream: FlowCollector3<T>
) : FlowCollector3<Any> {

    override suspend fun emit(value: Any) {
        val shouldContinue = transform(downstream, value)
        if (!shouldContinue) {
            throw TakeWhileAbortFlowException(this)
        }
    }
}
