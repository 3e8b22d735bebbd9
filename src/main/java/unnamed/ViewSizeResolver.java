/*
 * Works out one target dimension for loading an image into an ImageView. It uses the layout-param
 * size minus padding, then the view's own size minus padding, and finally, for WRAP_CONTENT with
 * no layout pending, the screen's larger side. That screen size is read once from the default
 * display and cached in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
    /**
     * Static, so the first screen lookup serves every resolver for the life of the process.
     */
    public static Integer maxScreenDimension;
    public final ImageView view;
    public LayoutListener target;
    public final ArrayList sizeCallbacks = new ArrayList();

    public ViewSizeResolver(ImageView view) {
        this.view = view;
    }

    /**
     * For example, paramSize 300 and padding 20 give 280; paramSize -1 and padding 0 fall through,
     * so viewSize 500 gives 500.
     */
    public final int getTargetDimension(int viewSize, int paramSize, int padding) {
        int v = paramSize - padding;
        if (v > 0) {
            return v;
        }
        v = viewSize - padding;
        if (v > 0) {
            return v;
        }
        View view = this.view;
        // Returns 0 while layout is pending or the param is not WRAP_CONTENT (-2), which means the
        // size is not known yet.
        if (view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        // Level 4 is Log.INFO, so the advice is logged only when INFO is enabled for the tag.
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image"
                    + " the size of this device's screen dimensions. If you want to load the original image and are ok with"
                    + " the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL)."
                    + " Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use"
                    + " .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        Integer num = maxScreenDimension;
        if (num != null) {
            return num;
        } else {
            // "window" is the name of the window manager system service.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            FutureAwaiter.checkNotNull(windowManager, "Argument must not be null");
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Uses the larger side, so the result does not change with orientation; for example,
            // 1080x2340 gives 2340.
            int max = Math.max(point.x, point.y);
            maxScreenDimension = max;
            return max;
        }
    }
}
