/*
 * A screen supplies showLoading and onDataReady; onLoadFailed reuses onDataReady unless the screen
 * overrides it.
 */
package unnamed;

/**
 * What a screen is told while its list loads: shown as loading, then ready.
 */
public interface ChatSessionHandle {
    void onDataReady();

    void showLoading();

    // A screen with no failure state (home) shows its list as ready, left empty.
    default void onLoadFailed() {
        onDataReady();
    }
}
