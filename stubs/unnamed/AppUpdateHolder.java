// Stand-in for OpenTelemetry's AttributeUtil that R8 merged under this name; only the length limit AttributeBag
// applies to each value it stores.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateHolder {
    private AppUpdateHolder() {
    }

    // Cuts a string, or each string of a list, to lengthLimit characters; other values pass through.
    public static Object convertValue(int lengthLimit, Object value) {
        if (lengthLimit == Integer.MAX_VALUE) {
            return value;
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            List<Object> cut = new ArrayList<>(list.size());
            for (Object item : list) {
                cut.add(convertValue(lengthLimit, item));
            }
            return cut;
        }
        if (value instanceof String) {
            String s = (String) value;
            return s.length() < lengthLimit ? s : s.substring(0, lengthLimit);
        }
        return value;
    }
}
