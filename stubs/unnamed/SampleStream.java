// Stand-in for Media3's SampleStream that R8 merged under this name: where a renderer reads a track's samples from.
package unnamed;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    // Fills the format holder or the buffer; -4 means a sample was read into the buffer.
    int readData(Buffer2 formatHolder, SampleBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
