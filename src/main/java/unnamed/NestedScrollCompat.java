/*
 * Sets a NestedScrollView's frame content velocity, silently ignoring a LinkageError if the method
 * is not available at runtime.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollCompat {
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError ignored) {
        }
    }
}
