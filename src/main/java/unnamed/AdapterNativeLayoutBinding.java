/*
 * Groups the views of a native ad row so an adapter can keep them after a single lookup.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AdapterNativeLayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final TextView loadingAd;
    public final View nativeBorder;
    public final ConstraintLayout nativeContainer;

    /**
     * The views are passed in rather than looked up here, so the caller must take them all from
     * the same inflated row; none are checked for null.
     */
    public AdapterNativeLayoutBinding(ConstraintLayout root, ConstraintLayout adLayout, FrameLayout admobNativeContainer, TextView loadingAd, View nativeBorder, ConstraintLayout nativeContainer) {
        this.root = root;
        this.adLayout = adLayout;
        this.admobNativeContainer = admobNativeContainer;
        this.loadingAd = loadingAd;
        this.nativeBorder = nativeBorder;
        this.nativeContainer = nativeContainer;
    }
}
