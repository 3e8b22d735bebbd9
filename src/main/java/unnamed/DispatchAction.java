/*
 * One class doing two jobs: perform passes value to the SideSheetBehavior target and reports the
 * event handled, while invoke notifies a PlayerListener. In invoke, kind 0 reads target as a
 * PlaybackState and reports its timeline changing with value as the reason, and every other kind
 * reads target as a MediaEntry and reports a media item transition with value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchAction implements ListenerEvent, Handler2 {
    public final Object target;
    public final int value;
    public final int kind;

    /**
     * The order is value, then kind, then target, unlike the field order.
     */
    public DispatchAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).v(this.value);
        return true;
    }

    @Override
    public void invoke(Object obj) {
        int i = kind;
        int state = this.value;
        Object player = this.target;
        switch (i) {
            case 0:
                PlaybackState timeline = (PlaybackState) player;
                PlayerListener listener = (PlayerListener) obj;
                int i2 = PlayerView.DEFAULT_STATE;
                listener.onTimelineChanged(timeline.timeline, state);
                return;
            default:
                MediaEntry mediaItem = (MediaEntry) player;
                PlayerListener listener2 = (PlayerListener) obj;
                int i3 = PlayerView.DEFAULT_STATE;
                listener2.onMediaItemTransition(mediaItem, state);
                return;
        }
    }
}
