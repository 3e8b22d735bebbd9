/*
 * Seek map over parallel arrays of chunk start times and byte positions. The constructor checks
 * that the lengths match and may prepend a (0, 0) entry, and getSeekPoints then finds the entries
 * that bracket a requested time.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekMap
{
    public final long durationUs;
    public final long[] timesUs;
    public final long[] positions;

    @Override
    public final SeekPoints getSeekPoints(long timeUs)
    {
        // With no entries, every seek resolves to time zero and position zero.
        if (!seekable) {
            return new SeekPoints(TimestampPosition.ZERO, TimestampPosition.ZERO);
        }

        // Floor search for the last entry at or before timeUs. Example: with times {0, 500, 1000}
        // and timeUs 700 it gives index 1, so the result brackets 500 and 1000.
        int index = AudioUtil.binarySearchFloor(timesUs, timeUs, true);
        long foundTimeUs = timesUs[index];
        long foundPosition = positions[index];
        TimestampPosition floor = new TimestampPosition(foundTimeUs, foundPosition);
        // An exact match, or a floor at the last entry with nothing after it, yields a single
        // point.
        if ((foundTimeUs == timeUs) || (index == timesUs.length - 1)) {
            return new SeekPoints(floor, floor);
        }
        long ceilingTimeUs = timesUs[index + 1];
        long ceilingPosition = positions[index + 1];
        TimestampPosition ceiling = new TimestampPosition(ceilingTimeUs, ceilingPosition);
        return new SeekPoints(floor, ceiling);
    }

    @Override
    public final boolean isSeekable()
    {
        return seekable;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    public final boolean seekable;

    public ChunkIndexSeekMap(long[] positions, long[] timesUs, long durationUs)
    {
        Checks.checkArgument(positions.length == timesUs.length);
        int length = timesUs.length;
        seekable = length > 0;
        // prepend a zero entry when the first point does not start at time zero
        if (seekable && timesUs[0] > 0)
        {
            // The new arrays start zero-filled and the originals are copied in from index 1, so
            // entry 0 is (0, 0). Example: times {500, 1000} become {0, 500, 1000}.
            this.positions = new long[length + 1];
            this.timesUs = new long[length + 1];
            System.arraycopy(positions, 0, this.positions, 1, length);
            System.arraycopy(timesUs, 0, this.timesUs, 1, length);
        } else
        {
            this.positions = positions;
            this.timesUs = timesUs;
        }
        this.durationUs = durationUs;
    }
}
