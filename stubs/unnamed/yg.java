// Stand-in for androidx.lifecycle's Api29Impl helper that R8 merged under this name; only the per-activity
// registration of lifecycle callbacks (API 29 and up).
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class yg {
    private yg() {
    }

    public static void n(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
