/*
 * Builds a Scope from a string map. It starts from the attributes of Scope.EMPTY, adds an SDK name
 * attribute, then copies each map entry whose key and value are both non-null. The result keeps
 * the empty scope's name.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class OneSignalParams {
    public static final OneSignalParams INSTANCE = new OneSignalParams();

    private OneSignalParams() {
    }

    public static Scope buildParams(Map map) {
        // A null map throws NullPointerException here, before any attributes are gathered.
        map.getClass();
        Scope scope = Scope.EMPTY;
        scope.getClass();
        ItemClickCallback itemClickCallback = new ItemClickCallback(8);
        itemClickCallback.addAll(scope.attributes);
        String str = scope.name;
        if (str == null) {
            str = null;
        }
        AttributeKey attributeKey = AttributeKeys.SDK_NAME;
        // The SDK name attribute is added only when its key constant exists and its key string is
        // non-empty.
        if (attributeKey != null && !attributeKey.key.isEmpty()) {
            itemClickCallback.putAttribute(attributeKey, "OneSignalDeviceSDK");
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str5 = (String) entry.getKey();
            String str6 = (String) entry.getValue();
            // Entries with a null key or a null value are skipped rather than stored.
            if (!(str5 == null || str6 == null)) {
                itemClickCallback.put(str5, str6);
            }
        }
        return Scope.create(itemClickCallback.build(), str);
    }
}
