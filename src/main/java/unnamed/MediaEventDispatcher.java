/*
 * Fans each media load event out to every registered ListenerEntry, queuing an event task through
 * MediaUtil.postOrRun with that entry's handler. Each task gets this dispatcher, the entry's
 * listener, the event data and an integer code: 17 for notifyMediaLoad, 1 for started, 2 for
 * completed, and 0 for both canceled and error, with error built as LoadErrorTask. The listener
 * list is supplied by the caller and kept as given, so several dispatchers can share one list.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public void notifyMediaLoad(LoadData loadData) {
        // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
        // the loop do not affect this dispatch.
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            SourceEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new EventTask(this, listener, loadData, 17));
        }
    }

    public void notifyLoadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            SourceEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 2));
        }
    }

    public void notifyLoadStarted(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            SourceEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 1));
        }
    }

    public void notifyLoadError(LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean wasCanceled) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            SourceEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new LoadErrorTask(this, listener, loadInfo, loadData, iOException, wasCanceled, 0));
        }
    }

    public void notifyLoadCanceled(LoadInfo loadInfo, LoadData loadData) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            SourceEventListener listener = entry.listener;
            MediaUtil.postOrRun(entry.handler, new LoadEventTask(this, listener, loadInfo, loadData, 0));
        }
    }

    /**
     * The window index and period id are set once and stay with the dispatcher; the notify methods
     * pass this dispatcher to each task, not these fields.
     */
    public final int windowIndex;
    public final PeriodId mediaPeriodId;
    public final CopyOnWriteArrayList listeners;

    public MediaEventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int windowIndex, PeriodId periodId) {
        this.listeners = copyOnWriteArrayList;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = periodId;
    }
}
