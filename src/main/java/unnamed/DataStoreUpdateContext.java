/*
 * Coroutine context element that links a DataStore to the element of any enclosing update, forming
 * a chain through parent. updateData walks that chain to catch an update nested inside another
 * update on the same store. The other methods are the standard CoroutineContext operations,
 * delegated to kotlin.coroutines helpers and keyed by ValueCodec.KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateContext implements CoroutineContext.Element {
    public final DataStoreUpdateContext parent;
    public final SuspendDispatcher dataStore;

    public DataStoreUpdateContext(DataStoreUpdateContext parent, SuspendDispatcher dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    /**
     * Compares by reference at each level, moving to the parent on a mismatch; reaching the root
     * without a match returns quietly, while a match at any level reports the nested-update state
     * error.
     */
    public final void updateData(SuspendDispatcher dataStore) {
        if (this.dataStore != dataStore) {
            DataStoreUpdateContext parent = this.parent;
            if (parent != null) {
                parent.updateData(dataStore);
                return;
            }
            return;
        }
        VariantDispatcher.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    /**
     * Folds only this element, since a single element is its own whole context.
     */
    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) kotlin.coroutines.e.b(this, key);
    }

    /**
     * Every instance shares ValueCodec.KEY, so lookups by that key find this element type.
     */
    @Override
    public final CoroutineContext.Key<?> getKey() {
        return ValueCodec.KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.d(this, coroutineContext);
    }
}
