// Stand-in for ConstraintLayout's ConstraintSet under the R8 name its layout states use; it is the served class, with
// cloneFrom, the name R8 gave to clone(ConstraintLayout).
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class LayoutConstraints extends ConstraintSet {
    // Copies the constraints of every child of the layout.
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
