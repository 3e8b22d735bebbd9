// Stand-in for ConstraintLayout's R.styleable arrays under the R8 name its merged state classes read; it is the
// served library's Variant array (layout reference, then the width/height region bounds).
package unnamed;

public final class Styleables {
    public static final int[] constraintLayoutState = androidx.constraintlayout.widget.R.styleable.Variant;

    private Styleables() {
    }
}
