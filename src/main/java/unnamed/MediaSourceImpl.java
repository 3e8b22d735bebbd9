/*
 * Media source for a single item that publishes a one-period timeline and creates and releases
 * StreamPeriod objects. prepareSourceInternal stores the transfer observer and publishes the first
 * timeline. createPeriod builds each period with a new data source, and releasePeriod tears it
 * down. updateTimeline republishes only when the position, the seekable flag or the dynamic flag
 * changes. The item is read and replaced under this object's lock, so periods and timelines always
 * use the current item.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class MediaSourceImpl extends MediaSourceBase {
    public MediaEntry mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final ProxyListener drmProvider;
    public final ErrorPolicy loadErrorPolicy;
    public final TypedHandler sequenceableLoaderFactory;
    public boolean timelineNotSet;
    public long pendingPositionUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public TransferObserver transferListener;

    public MediaSourceImpl(MediaEntry mediaItem, DataSourceFactory dataSourceFactory, ProxyListener proxyListener, ErrorPolicy errorPolicy, TypedHandler typedHandler) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = proxyListener;
        this.loadErrorPolicy = errorPolicy;
        this.sequenceableLoaderFactory = typedHandler;
        this.timelineNotSet = true;
        // This sentinel means unset; updateTimeline reads it as a request to keep the stored
        // position.
        this.pendingPositionUs = -9223372036854775807L;
    }

    /**
     * Synchronized together with updateMediaItem so that a replacement from another thread is seen
     * whole.
     */
    @Override
    public final synchronized MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final synchronized void updateMediaItem(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final Period createPeriod(PeriodId periodId, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source, and the observer is attached only once
        // prepareSourceInternal has stored one.
        DataReader dataSource = this.dataSourceFactory.createDataSource();
        TransferObserver observer = this.transferListener;
        if (observer != null) {
            dataSource.addTransferListener(observer);
        }
        PlaybackConfig playback = getMediaItem().playback;
        // The item's playback config must be present, or this throws NullPointerException.
        playback.getClass();
        Object shared = StreamPeriod.SHARED;
        Uri uri = playback.uri;
        Checks.checkNotNull(this.playerId);
        TaskLoader loader = new TaskLoader((ExtractorProvider) this.drmProvider.target);
        CopyOnWriteArrayList listeners = this.drmEventDispatcher.listeners;
        // Both dispatchers use window index 0 and the caller's period id, and share the listener
        // lists of this source's dispatchers, so later registrations reach them too.
        MediaEventDispatcher drmDispatcher = new MediaEventDispatcher(listeners, 0, periodId);
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        MediaEventDispatcher mediaEventDispatcher = new MediaEventDispatcher(copyOnWriteArrayList, 0, periodId);
        String cacheKey = playback.cacheKey;
        long durationUs = MediaUtil.msToUs(playback.durationMs);
        return new StreamPeriod(uri, dataSource, loader, this.loadErrorPolicy, drmDispatcher, this.sequenceableLoaderFactory, mediaEventDispatcher, this, allocator, cacheKey, durationUs);
    }

    @Override
    public final void releasePeriod(Period period) {
        StreamPeriod impl = (StreamPeriod) period;
        if (impl.prepared) {
            // Sample stores are released only if the period was prepared. Clearing drmSession and
            // format after releasing keeps a later pass from releasing the same session again.
            for (SampleStore sampleStore : impl.sampleStores) {
                sampleStore.preRelease();
                SessionHandle session = sampleStore.drmSession;
                if (session != null) {
                    session.release(sampleStore.eventDispatcher);
                    sampleStore.drmSession = null;
                    sampleStore.format = null;
                }
            }
        }
        TaskLoader loader = impl.loader;
        ExecutorService executorService = (ExecutorService) loader.executor;
        LoadTask currentTask = (LoadTask) loader.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        // The cleanup task is queued before shutdown, because an ExecutorService rejects new tasks
        // after shutdown but still runs those already queued.
        executorService.execute(new IndexedRunnable(impl, 12));
        executorService.shutdown();
        // A null token removes every pending callback and message, so nothing queued for the
        // released period runs later.
        impl.handler.removeCallbacksAndMessages(null);
        impl.callback = null;
        impl.released = true;
    }

    @Override
    public final void prepareSourceInternal(TransferObserver observer) {
        this.transferListener = observer;
        // The calling thread must have a Looper, or this throws NullPointerException.
        Looper.myLooper().getClass();
        Checks.checkNotNull(this.playerId);
        refreshTimeline();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    public final void refreshTimeline() {
        TimelineBase timeline = new SingleTimeline(this.pendingPositionUs, this.isSeekable, this.isDynamic, getMediaItem());
        // The timeline stays wrapped in a placeholder until the first updateTimeline call clears
        // timelineNotSet.
        refreshSourceInfo(this.timelineNotSet ? new PlaceholderTimeline(timeline) : timeline);
    }

    public final void updateTimeline(long positionUs, boolean seekable, boolean dynamic) {
        if (positionUs == -9223372036854775807L) {
            positionUs = this.pendingPositionUs;
        }
        // The first call always refreshes. Later calls refresh only on a change, so repeating
        // updateTimeline with the same arguments publishes nothing new.
        if (this.timelineNotSet || this.pendingPositionUs != positionUs || this.isSeekable != seekable || this.isDynamic != dynamic) {
            this.pendingPositionUs = positionUs;
            this.isSeekable = seekable;
            this.isDynamic = dynamic;
            this.timelineNotSet = false;
            refreshTimeline();
        }
    }
}
