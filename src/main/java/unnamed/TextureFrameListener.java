/*
 * Receives frame-available callbacks from a SurfaceTexture and posts itself to the handler, so
 * updateTexImage runs on the handler's thread. surfaceTexture and the EGL fields are assigned from
 * outside, and run does nothing until a texture is set.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
  public final Handler handler;
  public SurfaceTexture surfaceTexture;
  public EGLDisplay eglDisplay;
  public EGLSurface eglSurface;
  public EGLContext eglContext;
  public final int[] tempIntArray;
  public static final int[] configAttributes = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};

  public TextureFrameListener(Handler handler){
    this.handler = handler;
    this.tempIntArray = new int[1];
  }

  @Override
  public final void onFrameAvailable(SurfaceTexture texture) {
    // Posting this same runnable means each callback queues one update.
    this.handler.post(this);
  }

  @Override
  public final void run() {
    SurfaceTexture texture = this.surfaceTexture;
    if (texture != null) {
      try {
        // A RuntimeException from updateTexImage is ignored and that frame is skipped.
        texture.updateTexImage();
      } catch (RuntimeException ignored) {
      }
    }
  }
}
