package unnamed

// Kind 21: a task card's click hands the card to the adapter's page callback.
class ItemClickListener(private val kind: Int, private val adapter: TaskAdapter, private val item: TaskItem) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> adapter.callback?.forwardEvent(item)
            else -> error("kind $kind")
        }
    }
}
