// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): there is no server, so it answers the defaults.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class ConfigValues {
    // Firebase's rule: anything else, such as "0", "false" or "off", reads false.
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newCachedThreadPool();
    public final DefaultsStore defaultsStore = new DefaultsStore();
    public volatile SettingsSpec settings;

    ConfigValues(Context context) {
        this.context = context;
    }

    // Nothing new can be fetched, so activation succeeds at once and reports no change. Raw, as the
    // app's completion listener takes any task.
    public Task fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaultsStore.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = defaultsStore.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = defaultsStore.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = defaultsStore.get(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public static final class DefaultsStore {
        private volatile ConfigContainer container;

        public Task<ConfigContainer> put(ConfigContainer container) {
            this.container = container;
            return Tasks.forResult(container);
        }

        String get(String key) {
            ConfigContainer stored = container;
            return stored != null && stored.configs.has(key) ? stored.configs.optString(key) : null;
        }
    }
}
