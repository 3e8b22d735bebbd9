/*
 * Receives true when the keyboard appears and false when it hides.
 */
package unnamed;

/**
 * Told when the soft keyboard shows or hides (MainActivity.activeActivity).
 */
public interface KeyboardStateListener {
    void onVisibilityChanged(boolean visible);
}
