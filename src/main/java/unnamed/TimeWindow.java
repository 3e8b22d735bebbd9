/*
 * Holds a start time, an end time and a position, each a long, together with a WindowBuffer of its
 * own.
 */
package unnamed;

public final class TimeWindow {

    // Instance with all times unset.
    public static final TimeWindow UNSET = new TimeWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final WindowBuffer buffer;
    public final long startTimeUs;
    public final long endTimeUs;

    public final long positionUs;

    public TimeWindow(long startTimeUs, long endTimeUs, long positionUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.positionUs = positionUs;
        // The buffer is created in the only constructor, so every instance, UNSET included, has
        // its own buffer and none is shared.
        buffer = new WindowBuffer();
    }
}
