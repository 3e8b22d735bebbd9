// Stand-in for the format a TrackEntry carries; no member of it is called.
package unnamed;

public class AnalyticsEvent {
}
