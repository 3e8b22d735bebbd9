// Stand-in for the R8-merged base ClockAdapter extends: it keeps the source it adapts.
package unnamed;

public abstract class AdapterBase {
    public final AdapterSource source;

    public AdapterBase(AdapterSource source) {
        this.source = source;
    }
}
