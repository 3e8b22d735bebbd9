// Stand-in for ConstraintLayout's ConstraintSet that R8 merged under this name; it is the served class, with the
// call ConstraintLayoutState makes to take the constraints of an inflated layout.
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ConstraintLayoutLoader extends ConstraintSet {
    public void load(ConstraintLayout layout) {
        clone(layout);
    }
}
