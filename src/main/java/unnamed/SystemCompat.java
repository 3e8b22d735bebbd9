/*
 * Wraps newer Android platform calls in static methods: SDK extension versions, process
 * exit-reason history, edge-to-edge window setup and IME visibility from insets. Each method calls
 * the platform API directly, so callers must check the device API level first.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;

import java.util.List;

public abstract class SystemCompat {

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package with pid 0 and a maxNum of 0 asks for every recorded exit of the caller's
        // own processes, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getLatestExitReason(ActivityManager activityManager, String process) {
        // A maxNum of 1 returns at most the newest exit record for process.
        return activityManager.getHistoricalProcessExitReasons(process, 0, 1);
    }

    public static void disableDecorFitsSystemWindows(Window window) {
        // With false, the app handles system window insets itself instead of the decor view
        // fitting them.
        window.setDecorFitsSystemWindows(false);
    }

    public static boolean isImeVisible(WindowInsets windowInsets) {
        return windowInsets.isVisible(WindowInsets.Type.ime());
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getRecentExitReasons(ActivityManager activityManager, String process) {
        // The same query as the single-record form, but capped at ten records.
        return activityManager.getHistoricalProcessExitReasons(process, 0, 10);
    }

}
