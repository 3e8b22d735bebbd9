// Stand-in for the R8 name of a plugin interface that is handed the current activity; only the call its consumer makes.
package unnamed;

import android.app.Activity;

public interface ActivityAware {
    void attach(Activity activity);
}
