// Stand-in for Material's ShapePath.PathArcOperation that R8 merged under this name: an arc of the oval in the
// given bounds, from startAngle over sweepAngle degrees.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcCommand extends PathCommand {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcCommand(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
