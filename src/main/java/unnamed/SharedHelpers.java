/*
 * Reads and writes float values in the app's private settings file. getDouble widens the stored
 * float and gives 0.0 for a missing key.
 */
package unnamed;

import android.content.Context;

/**
 * Number values kept in the app's settings file.
 */
public final class SharedHelpers {
    public static double getDouble(Context context, String key) {
        return context.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE).getFloat(key, 0f);
    }

    public static void putValue(Context context, String key, float value) {
        // apply writes to disk in the background, but readers of the same file see the new value
        // at once.
        context.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }
}
