// Stand-in for the event TickListener is told of on each tick; no member of it is called.
package unnamed;

public interface TickEvent {
}
