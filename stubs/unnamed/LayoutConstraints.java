// Stand-in for ConstraintLayout's ConstraintSet under the R8 name a layout-state reader uses; it is the served class.
package unnamed;

public class LayoutConstraints extends androidx.constraintlayout.widget.ConstraintSet {
}
