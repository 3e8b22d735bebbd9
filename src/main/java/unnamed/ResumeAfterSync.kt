/*
 * Returns a suspend lambda that calls store.sync(index) only when invoked.
 */
package unnamed

internal fun resumeAfterSync(store: SyncStore, index: Int): suspend () -> Unit =
{
    store.sync(index)
}
