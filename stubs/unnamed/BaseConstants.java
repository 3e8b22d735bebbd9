// Stand-in for the R8-merged base holder of a library's int constants; only the value IntConstants reads to load it.
package unnamed;

public abstract class BaseConstants {
    // Not a compile-time constant, so reading it loads this class as the callers expect.
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
