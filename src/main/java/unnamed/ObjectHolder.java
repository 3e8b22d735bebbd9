/*
 * Holds one object, exposing its class and size and allowing it to be recycled.
 */
package unnamed;

public interface ObjectHolder {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
