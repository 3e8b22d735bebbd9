// Stand-in for Media3's extractor SeekMap that R8 merged under this name; only the members the library roles call.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    // The point at or before timeUs and the one after it (the same point twice when exact).
    SeekPoints getSeekPoints(long timeUs);
}
