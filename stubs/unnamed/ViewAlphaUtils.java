// Stand-in for AndroidX transition's ViewUtils that R8 merged under this name: a view's transition alpha, which the
// platform exposes from API 29.
package unnamed;

import android.view.View;

/**
 * IMPL is always this class and calls the API 29 view methods, unlike AndroidX ViewUtils, which
 * picks by API level.
 */
public class ViewAlphaUtils {
    public static final ViewAlphaUtils IMPL = new ViewAlphaUtils();

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
