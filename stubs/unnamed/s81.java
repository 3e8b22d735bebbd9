// Stand-in for androidx.lifecycle's EmptyActivityLifecycleCallbacks that R8 merged under this name: activity
// lifecycle callbacks that do nothing, for subclasses to override the few they need.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class s81 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
