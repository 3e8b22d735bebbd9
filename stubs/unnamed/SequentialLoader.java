// Stand-in for Media3's SequenceableLoader that R8 merged under this name: a loader that loads media in order.
package unnamed;

public interface SequentialLoader {
    // Long.MIN_VALUE once loading has finished.
    long getBufferedPositionUs();

    // Long.MIN_VALUE once loading has finished.
    long getNextLoadPositionUs();

    // True when loading made progress.
    boolean continueLoading(LoadRequestInfo loadingInfo);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
