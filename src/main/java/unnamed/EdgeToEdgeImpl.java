/*
 * Hands the window's current LayoutParams object to WindowParamsHelper.configureParams whenever a
 * window is configured.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override
    public void configureWindow(@NotNull Window window) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        WindowParamsHelper.configureParams(attrs);
    }
}
