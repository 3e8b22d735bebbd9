/*
 * A process-wide store that writes long, double, string and boolean values to SharedPreferences,
 * loading the preferences on a single background thread. Each write first checks prefs. If prefs
 * is unset, the write asks initPrefs to start loading with the Firebase application context. If
 * prefs is still unset right after that, the write is dropped rather than queued.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferencesStore {
    public static final PerfLogger log = PerfLogger.getInstance();
    public static PreferencesStore instance;
    public final ExecutorService executor;
    /**
     * Volatile, so that a value assigned on the executor thread is visible to the threads doing
     * writes.
     */
    public volatile SharedPreferences prefs;

    public PreferencesStore(ExecutorService executorService) {
        this.executor = executorService;
    }

    public static Context getAppContext() {
        try {
            FirebaseAppManager.getInstance();
        } catch (IllegalStateException unused) {
            return null;
        }
        FirebaseAppManager firebaseAppManager = FirebaseAppManager.getInstance();
        firebaseAppManager.ensureActive();
        return firebaseAppManager.applicationContext;
    }

    public static synchronized PreferencesStore getInstance() {
        PreferencesStore preferencesStore;
        synchronized (PreferencesStore.class) {
            if (instance == null) {
                instance = new PreferencesStore(Executors.newSingleThreadExecutor());
            }
            preferencesStore = instance;
        }
        return preferencesStore;
    }

    public final synchronized void initPrefs(Context context) {
        if (this.prefs == null && context != null) {
            // This only schedules the loading work. prefs may still be null when the method
            // returns, so the caller's null check right after can drop the write.
            this.executor.execute(new DispatchRunnable5(28, this, context));
        }
    }

    public final void putLong2(long j, String str) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
    }

    public final void putDouble(String str, double d) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // The double is stored as raw long bits, so a reader must convert it back with
        // Double.longBitsToDouble.
        this.prefs.edit().putLong(str, Double.doubleToRawLongBits(d)).apply();
    }

    public final void putString2(String str, String str2) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        SharedPreferences sharedPreferences = this.prefs;
        // A null value removes the key instead of storing null.
        if (str2 == null) {
            sharedPreferences.edit().remove(str).apply();
        } else {
            sharedPreferences.edit().putString(str, str2).apply();
        }
    }

    public final void putBoolean2(String str, boolean z) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(str, z).apply();
    }
}
