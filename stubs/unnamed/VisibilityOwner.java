// Stand-in for the owner LayoutVisibilityListener tells when its view shows.
package unnamed;

import android.view.View;

public interface VisibilityOwner {
    void notifyVisible(View view);
}
