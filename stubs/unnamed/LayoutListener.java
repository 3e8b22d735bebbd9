// Stand-in for Glide's ViewTarget.SizeDeterminer.SizeDeterminerLayoutListener that R8 merged under this name: the
// pre-draw listener a size resolver keeps while it waits for its view's layout. Only the type is used here.
package unnamed;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutListener implements ViewTreeObserver.OnPreDrawListener {
    // Weak, so a pending listener does not keep the resolver (and its view) alive.
    public final WeakReference<ViewSizeResolver> resolverRef;

    public LayoutListener(ViewSizeResolver resolver) {
        this.resolverRef = new WeakReference<>(resolver);
    }

    // Lets the draw go ahead; the resolver reads the sizes when it is asked.
    @Override
    public boolean onPreDraw() {
        // Glide's listener checks the view's size here; this one just returns true.
        return true;
    }
}
