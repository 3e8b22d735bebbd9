/*
 * Event that passes a fixed volume level to a listener; the listener must be a PlayerListener or
 * the cast fails.
 */
package unnamed;

public final class VolumeChangeAction implements ListenerEvent {

    @Override
    public final void invoke(Object listener) {
        ((PlayerListener) listener).onVolumeChanged(volume);
    }

    public VolumeChangeAction(float volumeLevel) {
        volume = volumeLevel;
    }
    public final float volume;
}
