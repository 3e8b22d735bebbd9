/*
 * Stores a fixed corner radius. For given bounds, it passes that radius to a clamp between zero
 * and half of the bounds' shorter side. Equality and the hash code depend only on the radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize2 {
    public final float radius;

    public AbsoluteCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The clamp's upper bound is half the smaller dimension, so for a 100 by 40 rect it is 20.
        return MediaUtils.clampFloat(this.radius, 0.0f, Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.radius == ((AbsoluteCornerSize)object).radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
