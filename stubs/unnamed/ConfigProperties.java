// Stand-in for OpenTelemetry's ConfigUtil that R8 merged under this name: a setting from the system properties, else the environment.
package unnamed;

import java.util.Locale;

public final class ConfigProperties {
    private ConfigProperties() {
    }

    // "a.b-c" is read as the property a.b-c or the variable A_B_C.
    public static String getString(String key, String defaultValue) {
        // Exact names only; ConfigUtil matches any case or dash/dot spelling.
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        value = System.getenv(key.toUpperCase(Locale.ROOT).replace(".", "_").replace("-", "_"));
        return value != null ? value : defaultValue;
    }
}
