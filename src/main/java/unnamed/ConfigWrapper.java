/*
 * Holds one zzpg instance as settings, fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpg;

public final class ConfigWrapper {
    public final zzpg settings;

    public ConfigWrapper(zzpg zzpg) {
        this.settings = zzpg;
    }
}
