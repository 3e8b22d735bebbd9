/*
 * Animatable float property bound to one slot of a MorphingShapeDrawable's cornerSizes array.
 * Writes take effect only on a change. When the drawable has a listener, a change also updates an
 * int on the listener's MaterialButton.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class PropertyAnimatorHolder extends AppUpdateHolder {
    public final int index;

    public PropertyAnimatorHolder(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final float getValue(Object obj) {
        float[] sizes = ((MorphingShapeDrawable) obj).cornerSizes;
        // Reads 0 when the drawable has no array; the index must lie within the array when one is
        // present.
        return sizes != null ? sizes[this.index] : 0.0f;
    }

    @Override
    public final void setValue(Object obj, float f) {
        MorphingShapeDrawable drawable = (MorphingShapeDrawable) obj;
        float[] sizes = drawable.cornerSizes;
        if (sizes != null) {
            int idx = this.index;
            // Equal values return early, so nothing is invalidated and the button is left
            // untouched.
            if (sizes[idx] != f) {
                sizes[idx] = f;
                ProxyListener proxyListener = drawable.listener;
                if (proxyListener != null) {
                    float cornerSize = drawable.getCornerSize();
                    MaterialButton materialButton = (MaterialButton) proxyListener.target;
                    int[] states = MaterialButton.O;
                    // The cast truncates: a corner size of 40 gives 4.4, stored as 4. The button
                    // is refreshed only when that int changes.
                    int newValue = (int) (cornerSize * 0.11f);
                    if (materialButton.F != newValue) {
                        materialButton.F = newValue;
                        materialButton.w();
                        materialButton.invalidate();
                    }
                }
                // Runs on every actual change, whether or not a listener is set.
                drawable.invalidateSelf();
            }
        }
    }
}
