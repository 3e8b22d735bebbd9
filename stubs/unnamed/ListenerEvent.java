// Stand-in for Media3's ListenerSet.Event under its R8 name: an event delivered to one listener.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
