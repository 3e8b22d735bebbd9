// Stand-in for Media3's SeekMap.SeekPoints that R8 merged under this name; only the members the library roles call.
package unnamed;

public final class SeekPoints {
    public final TimestampPosition first;
    public final TimestampPosition second;

    /**
     * Null points are stored as given in this stub, unlike Media3, whose constructor throws on
     * null.
     */
    public SeekPoints(TimestampPosition first, TimestampPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeekPoints)) {
            return false;
        }
        SeekPoints other = (SeekPoints) obj;
        return first.equals(other.first) && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return 31 * first.hashCode() + second.hashCode();
    }

    @Override
    public String toString() {
        return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
    }
}
