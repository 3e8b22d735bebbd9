// Stand-in for Material's BaseProgressIndicatorSpec that R8 merged under this name; only the indicator colours an
// indeterminate animation cycles through.
package unnamed;

public final class IndicatorSpec {
    public final int[] values;

    public IndicatorSpec(int[] values) {
        this.values = values;
    }
}
