// Stand-in for AndroidX transition's ViewGroupUtils that R8 merged under this name; layout suppression is public
// on the platform from API 29.
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    /**
     * Always calls the API 29 method, unlike AndroidX ViewGroupUtils, which takes another path
     * below API 29.
     */
    public static void setLayoutSuppressed(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
