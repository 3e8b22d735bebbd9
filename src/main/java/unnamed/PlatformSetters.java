/*
 * Static one-line wrappers, each applying one platform setting to an audio attributes builder, an
 * audio track builder, an intent or a WebView.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.webkit.WebView;

public abstract class PlatformSetters {
   public static void disableHapticChannels(AudioAttributes.Builder builder) {
      builder.setHapticChannelsMuted(true);
   }

   public static void setIntentIdentifier(Intent intent, String str) {
      intent.setIdentifier(str);
   }

   public static void allowAllCapture(AudioAttributes.Builder builder) {
      // Capture policy 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL.
      builder.setAllowedCapturePolicy(1);
   }

   public static void disableOffload(AudioTrack.Builder builder) {
      builder.setOffloadedPlayback(false);
   }

   public static void clearRenderProcessClient(WebView webView) {
      webView.setWebViewRenderProcessClient(null);
   }
}
