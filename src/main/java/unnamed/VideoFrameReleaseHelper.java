/*
 * Sets a surface's frame rate, using compatibility 0 for a rate of 0 and 1 for any other rate, and
 * only logs a warning if the surface throws IllegalStateException.
 */
package unnamed;

import android.view.Surface;

public abstract class VideoFrameReleaseHelper {
  public static void setFrameRate(Surface surface, float frameRate) {
    int compatibility = frameRate == 0.0F ? 0 : 1;
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      Logger.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
