// Stand-in for OneSignal's model base under its R8 name: properties by name, a missing one read as the given default.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public class OneSignalPrefs {
    protected final Map<String, Object> data = new HashMap<>();

    public Object readProperty(String name, Function0 defaultValue) {
        return data.containsKey(name) ? data.get(name) : defaultValue.invoke();
    }
}
