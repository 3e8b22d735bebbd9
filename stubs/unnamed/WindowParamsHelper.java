// Stand-in for androidx.activity's API 30 edge-to-edge helper that R8 merged under this name; only the call
// EdgeToEdgeImpl makes.
package unnamed;

import android.view.WindowManager;

public final class WindowParamsHelper {
    private WindowParamsHelper() {
    }

    // Lets the window draw into display cutouts on every edge.
    public static void configureParams(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
