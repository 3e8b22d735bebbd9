/*
 * Holds one back gesture's edge, progress, touch point and frame time as final fields, and reads
 * the frame time from a platform BackEvent by reflection, so the class also loads on releases
 * without that method.
 */
package unnamed;

import android.window.BackEvent;

/**
 * androidx.activity's back event, as CommonUtils copies it from the platform's BackEvent.
 */
public final class BackEventData {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventData(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    // BackEvent.getFrameTimeMillis is API 36, newer than the SDK compiled against.
    public static long frameTimeMillis(BackEvent backEvent) {
        try {
            // Where the method does not exist, getMethod throws NoSuchMethodException, which is a
            // ReflectiveOperationException, so the frame time becomes 0.
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(backEvent);
        } catch (ReflectiveOperationException e) {
            return 0L;
        }
    }
}
