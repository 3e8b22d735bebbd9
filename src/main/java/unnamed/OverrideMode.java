/*
 * Two override modes; the static block pairs raw value 0 with NOT_SET and 5 with EVENT_OVERRIDE.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode {

    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray<OverrideMode> valueToTypeMap = new SparseArray<>();
        valueToTypeMap.put(0, NOT_SET);
        valueToTypeMap.put(5, EVENT_OVERRIDE);
    }
}
