// Stand-in for OneSignal's model base under its R8 name: properties by name, a missing one read as the given default.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public class OneSignalPrefs {
    protected final Map<String, Object> data = new HashMap<>();

    public Object readProperty(String name, Function0 defaultValue) {
        return data.containsKey(name) ? data.get(name) : defaultValue.invoke();
    }

    // Takes every property of the JSON object, as OneSignal's Model.initializeFromJson does.
    public void loadFrom(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            data.put(key, json.opt(key));
        }
    }
}
