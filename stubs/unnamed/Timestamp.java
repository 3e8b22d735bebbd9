// Stand-in for the R8-merged point in time Clock2.now() makes: milliseconds since the epoch.
package unnamed;

public class Timestamp {
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
