/*
 * Routes MediaPlayer video-size changes to one of three static handlers, chosen by kind, after
 * casting the stored target to the type that handler expects.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Ve;

public final class VideoSizeListenerAdapter implements MediaPlayer.OnVideoSizeChangedListener {
    public final Object target;
    public final int kind;

    public VideoSizeListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // kind 0 goes to Ve.a, 1 goes to d.a, and any other value goes to hd.a. A target of the
        // wrong type for its kind throws ClassCastException when the size changes.
        switch (this.kind) {
            case 0:
                Ve.a((Ve) this.target, mediaPlayer, width, height);
                return;
            case 1:
                com.vungle.ads.internal.ui.view.d.a((com.vungle.ads.internal.ui.view.d) this.target, mediaPlayer, width, height);
                return;
            default:
                com.inmobi.media.hd.a((com.inmobi.media.hd) this.target, mediaPlayer, width, height);
                return;
        }
    }
}
