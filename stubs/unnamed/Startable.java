// Stand-in for OneSignal's startable service contract under its R8 name: started once at SDK start.
package unnamed;

public interface Startable {
    void start();
}
