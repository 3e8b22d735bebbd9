/*
 * Returns the current wall-clock time in epoch milliseconds, wrapped in a Timestamp.
 */
package unnamed;

public final class Clock2 {
    public static final Clock2 instance = new Clock2();

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
