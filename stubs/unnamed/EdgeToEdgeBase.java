// Stand-in for androidx.activity's EdgeToEdgeBase that R8 merged under this name: the version-specific setup of a
// window for edge-to-edge, where the base leaves the window as it is.
package unnamed;

import android.view.Window;

public abstract class EdgeToEdgeBase {
    public void configureWindow(Window window) {
    }
}
