// Stand-in for AndroidX's PrecomputedTextCompat marker under its R8 name: text laid out ahead of time.
package unnamed;

public interface PrecomputedMarker {
}
