// Stand-in for the buffer each TimeWindow makes for itself; no member of it is called.
package unnamed;

public class WindowBuffer {
}
