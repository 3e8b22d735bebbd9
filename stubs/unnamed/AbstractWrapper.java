// Stand-in for the R8-merged base BaseWrapper extends: it keeps the settings it was built from.
package unnamed;

public abstract class AbstractWrapper {
    public final WrapperConfig config;

    public AbstractWrapper(WrapperConfig config) {
        this.config = config;
    }
}
