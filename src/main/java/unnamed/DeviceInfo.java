/*
 * Holds the device SDK level, read once through reflection when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfo {

    @NotNull
    public static final DeviceInfo instance = new DeviceInfo();
    public static final Integer sdkInt;

    static {
        Integer num = null;
        Integer parsed = null;
        // Looked up reflectively so this also works where android.os.Build is absent.
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                parsed = (Integer) value;
            }
        } catch (Throwable th) {
        }
        // sdkInt stays null when the field is missing, is not an Integer, cannot be read, or holds
        // 0 or less.
        if (parsed != null && parsed.intValue() > 0) {
            num = parsed;
        }
        sdkInt = num;
    }
}
