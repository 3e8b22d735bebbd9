// Stand-in for OneSignal's activity lifecycle handler under its R8 name; only the stop callback its adapter forwards.
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityStopped(Activity activity);
}
