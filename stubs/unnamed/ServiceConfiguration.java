// Stand-in for OneSignal's ServiceBuilder under the R8 name its start-up uses (OneSignal is not served): the services
// registered so far and the provider that finds them by type.
package unnamed;

import java.util.ArrayList;

public final class ServiceConfiguration {
    public final Provider serviceProvider = new Provider();

    public ServiceConfiguration register(Object service) {
        serviceProvider.services.add(service);
        return this;
    }

    // OneSignal's ServiceProvider: every registered service of a type, in registration order.
    public static final class Provider {
        public final ArrayList<Object> services = new ArrayList<>();

        public ArrayList getAll(Class type) {
            ArrayList found = new ArrayList();
            for (Object service : services) {
                if (type.isInstance(service)) {
                    found.add(service);
                }
            }
            return found;
        }
    }
}
