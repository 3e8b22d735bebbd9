/*
 * Session whose constructor passes its arguments to BaseSession unchanged and whose getPlayer
 * narrows the base player to PlaybackPlayer.
 */
package unnamed;

public final class PlaybackSession extends BaseSession {
    @Override // unnamed.BaseSession
    public final SessionPlayer getPlayer() {
        // The cast throws ClassCastException if the base holds any other kind of SessionPlayer.
        return (PlaybackPlayer) super.getPlayer();
    }

    public PlaybackSession(PreferenceStore store, EventSink2 eventSink, SessionConfig config) {
        super(store, eventSink, config);

    }


}
