// Stand-in for ConstraintLayout's R.styleable holder that R8 merged under this name; only the State attributes
// (android:id, constraints) its layout states read, from the served library's R.
package unnamed;

public final class StyleableAttrs {
    public static final int[] STATE = androidx.constraintlayout.widget.R.styleable.State;

    private StyleableAttrs() {
    }
}
