// Stand-in for the file facade of kotlinx.coroutines' Semaphore that R8 merged under this name; only the segment
// size its segments are built with.
package unnamed;

public final class SemaphoreSupport {
    // How many acquirer cells one segment holds.
    public static final int segmentSize = 16;

    private SemaphoreSupport() {
    }
}
