/*
 * Wraps another SampleStream and moves its timestamps by offsetUs in both directions. readData
 * adds the offset to the time of each sample it reads, and skipData subtracts it from the target
 * position. With offsetUs 1000, a delegate sample at 500 comes out at 1500, and skipData(1500)
 * asks the delegate to skip to 500.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void maybeThrowError() {
        delegate.maybeThrowError();
    }

    @Override
    public int readData(Buffer2 formatHolder, SampleBuffer buffer, int readFlags) {
        int result = delegate.readData(formatHolder, buffer, readFlags);
        // -4: a sample was read into the buffer, so shift its time
        if (result == -4) {
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        return delegate.skipData(positionUs - offsetUs);
    }
}
