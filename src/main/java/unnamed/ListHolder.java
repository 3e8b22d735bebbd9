/*
 * Holds the list shown by a RecyclerView adapter and turns replacements into insert, remove or
 * diff updates. Null and first-time lists are applied at once through the ViewHolderDelegate. A
 * change from one non-null list to another is diffed on a small shared thread pool by
 * DiffRunnable. The generation counter lets that runnable tell which submit it belongs to.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ListHolder {
    public static final MainThreadExecutor NO_OP_CALLBACK = new MainThreadExecutor();
    public List list;
    public int maxScheduledGeneration;
    public final CopyOnWriteArrayList listeners;
    public final MainThreadExecutor defaultHandler;
    /**
     * Read-only view of list handed to callers; it starts empty and is reset to empty when the
     * list is cleared.
     */
    public List readOnlyList = Collections.EMPTY_LIST;
    public final ViewHolderDelegate updateCallback;
    public final PlatformExecutor diffHelper;

    public ListHolder(androidx.recyclerview.widget.k adapter, ItemDiffCallback diffCallback) {
        ViewHolderDelegate delegate = new ViewHolderDelegate(adapter, 3);
        ExecutorService executor;
        // The pool is shared through RoomFlowBuilder and created lazily under its lock, so only
        // the first holder creates it and later holders reuse the same two threads.
        synchronized (RoomFlowBuilder.LOCK) {
            executor = RoomFlowBuilder.sharedExecutor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                RoomFlowBuilder.sharedExecutor = executor;
            }
        }
        PlatformExecutor config = new PlatformExecutor(executor, diffCallback, false, 17);
        this.listeners = new CopyOnWriteArrayList();
        this.updateCallback = delegate;
        this.diffHelper = config;
        this.defaultHandler = NO_OP_CALLBACK;
    }

    public final void notifyListeners() {
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            throw StringUtils.createIteratorException(it);
        }
    }

    public final void submitList(List list) {
        // The counter rises on every call, even when the same list is resubmitted, so a diff
        // started earlier sees a newer generation than its own.
        int generation = this.maxScheduledGeneration + 1;
        this.maxScheduledGeneration = generation;
        List oldList = this.list;
        // Resubmitting the identical reference is a no-op apart from the generation bump; two
        // nulls also end here.
        if (list == oldList) {
            return;
        }
        if (list == null) {
            // Clearing removes every old row at once, for example 12 rows give onRemoved(0, 12).
            int size = oldList.size();
            this.list = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            this.updateCallback.onRemoved(0, size);
            notifyListeners();
        } else if (oldList == null) {
            this.list = list;
            this.readOnlyList = Collections.unmodifiableList(list);
            this.updateCallback.onInserted(0, list.size());
            notifyListeners();
        } else {
            ((Executor) this.diffHelper.executor).execute(new DiffRunnable(this, oldList, list, generation));
        }
    }
}
