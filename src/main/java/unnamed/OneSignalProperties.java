/*
 * A string-keyed property map with typed accessors for the external and internal identifiers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OneSignalProperties extends OneSignalStringMap {
    public OneSignalProperties() {
        super(null, null, 3, null);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only String arguments reach the parent lookup, and any other type reports false.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsValue((String) obj);
    }

    @Nullable
    public final String getExternalId() {
        return OneSignalPrefs.getOptionalString(this, "external_id");
    }

    @NotNull
    public final String getOnesignalId() {
        String onesignalId = (String) getOptionalValue("onesignal_id", null);
        // getClass() throws NullPointerException when the value is absent, which enforces the
        // non-null return.
        onesignalId.getClass();
        return onesignalId;
    }
}
