/*
 * Immutable record of an index, an AnalyticsEvent stored as format, and a name, each set once in
 * the constructor.
 */
package unnamed;

public final class TrackEntry {
    public final int index;
    public final AnalyticsEvent format;
    public final String name;

    public TrackEntry(int i, AnalyticsEvent analyticsEvent, String str) {
        this.index = i;
        this.format = analyticsEvent;
        this.name = str;
    }
}
