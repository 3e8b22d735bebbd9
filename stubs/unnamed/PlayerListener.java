// Stand-in for Media3's Player.Listener under its R8 name, with the callback a VolumeChangeAction delivers.
package unnamed;

public interface PlayerListener {
    /**
     * Abstract here; Media3 gives this callback an empty default body.
     */
    void onVolumeChanged(float volume);
}
