// Stand-in for Media3's SequenceableLoaderWithTrackTypes that R8 merged under this name: a loader and the track types
// it loads (C.TRACK_TYPE_* values).
package unnamed;

import java.util.List;

public final class TrackedLoader implements SequentialLoader {
    public final SequentialLoader loader;
    public final ImmutableList trackTypes;

    public TrackedLoader(SequentialLoader loader, List trackTypes) {
        this.loader = loader;
        this.trackTypes = ImmutableList.copyOf(trackTypes);
    }

    @Override
    public long getBufferedPositionUs() {
        return loader.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return loader.getNextLoadPositionUs();
    }

    @Override
    public boolean continueLoading(LoadRequestInfo loadingInfo) {
        return loader.continueLoading(loadingInfo);
    }

    @Override
    public boolean isLoading() {
        return loader.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        loader.reevaluateBuffer(positionUs);
    }
}
