/*
 * Declares a media source that is prepared with a manifest and creates and releases periods; by
 * default it reports a single window and no player id.
 */
package unnamed;

public interface MediaPeriodSource {

    void prepareSource(SourceManifest manifest);

    void maybeThrowSourceInfoRefreshError();

    p63 createPeriod(QueueKey id, e90 allocator, long startPositionUs);

    void releasePeriod(p63 period);

    SourceManifest getManifest();

    default boolean isSingleWindow() {
        return true;
    }

    default l95 getPlayerId() {
        return null;
    }
}
