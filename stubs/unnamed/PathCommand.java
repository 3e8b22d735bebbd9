// Stand-in for Material's ShapePath.PathOperation that R8 merged under this name: one step of a shape's outline,
// drawn into a Path.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathCommand {
    public abstract void applyToPath(Matrix transform, Path path);
}
