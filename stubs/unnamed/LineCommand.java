// Stand-in for Material's ShapePath.PathLineOperation that R8 merged under this name: a straight line to (x, y).
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineCommand extends PathCommand {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
