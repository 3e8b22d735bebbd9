/*
 * Callback receiving a new width and height together in one call.
 */
package unnamed;

public interface SizeChangeListener {
    void onDimensionsChanged(int width, int height);
}
