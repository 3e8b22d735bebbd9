/*
 * Immutable pair of a microsecond time and a position, compared by value, with a shared ZERO
 * instance.
 */
package unnamed;

public final class TimestampPosition {
    public static final TimestampPosition ZERO = new TimestampPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * The constructor takes timeUs first and position second, the reverse of the field order.
     */
    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TimestampPosition.class == obj.getClass()) {
                TimestampPosition timestampPosition = (TimestampPosition) obj;
                if (this.timeUs == timestampPosition.timeUs && this.position == timestampPosition.position) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Casting each long to int keeps only its low 32 bits. For example, timeUs 1 and position
        // 2 hash to 31 + 2 = 33.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return ConfigFormatter.finish(this.position, "]", sb);
    }
}
