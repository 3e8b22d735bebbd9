// Stand-in for Material's MaterialBackHandler that R8 merged under this name; only the member BackCallback calls.
package unnamed;

public interface BackHandler {
    // The back gesture or button was committed.
    void handleBackInvoked();
}
