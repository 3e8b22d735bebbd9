// Stand-in for the R8-merged text filter base PrecomputedCharSequenceFilter extends: built with a layout size, it tells precomputed text apart.
package unnamed;

public abstract class SequenceFilter {
    public final int layoutSize;

    public SequenceFilter(int layoutSize) {
        this.layoutSize = layoutSize;
    }

    public abstract boolean isPrecomputed(CharSequence text);
}
