/*
 * Receives start, pause and stop notices, each with the TabItemHolder concerned.
 */
package unnamed;

public interface PlaybackCallback {
    void onStarted(TabItemHolder tabItemHolder);

    void onPaused(TabItemHolder tabItemHolder);

    void onStopped(TabItemHolder tabItemHolder);
}
