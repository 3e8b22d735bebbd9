// Stand-in for the R8-merged copy of ConstraintLayout's styleable arrays; only State, taken from the served R.
package unnamed;

public final class StyleableAttrs {
    public static final int[] STATE = androidx.constraintlayout.widget.R.styleable.State;

    private StyleableAttrs() {
    }
}
