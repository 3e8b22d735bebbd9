/*
 * Mutable path data: a start point, a closed flag and a list of curves. The three-argument
 * constructor copies the given list, so later changes to that list do not affect this shape.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData
{
    public boolean closed;
    public PointF initialPoint;
    public final ArrayList curves;


    public ShapeData()
    {
        curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List curves)
    {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    @Override
    public String toString()
    {
        return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
    }

}
