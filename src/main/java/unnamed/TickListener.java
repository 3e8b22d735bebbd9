/*
 * A callback interface with one method that takes a long and a TickEvent.
 */
package unnamed;

public interface TickListener {
    void onTick(long j, TickEvent event);
}
