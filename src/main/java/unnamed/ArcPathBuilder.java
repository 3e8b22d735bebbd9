/*
 * Records a path as drawable commands, plus a parallel list of line and arc segments, while
 * tracking the current point and a heading angle in degrees. lineTo appends a command, uses
 * rotateTo to add an arc segment for any turn of at most 180 degrees, and then adds the line
 * segment. drawTo replays only the commands onto a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    public float initialX;
    public float currentX;
    public float currentY;
    public float currentAngle;
    public float endAngle;
    public Object commands;
    public Object segments;

    public ArcPathBuilder() {
        this.commands = new ArrayList();
        this.segments = new ArrayList();
        reset(0.0f, 270.0f, 0.0f);
    }

    public void rotateTo(float f) {
        float f2 = this.currentAngle;
        if (f2 != f) {
            // The turn is the difference brought into the range 0 to 360. From 270 to 0 gives 90,
            // so a 90-degree arc is added. From 90 to 0 gives 270, which is over 180, so nothing
            // is added and the angle stays at 90.
            float f3 = ((f - f2) + 360.0f) % 360.0f;
            if (!(f3 > 180.0f)) {
                ArcCommand arcCommand = new ArcCommand(this.currentX, this.currentY, this.currentX, this.currentY);
                arcCommand.startAngle = this.currentAngle;
                arcCommand.sweepAngle = f3;
                ((ArrayList) this.segments).add(new ArcSegment(arcCommand));
                this.currentAngle = f;
            }
        }
    }

    public void drawTo(Matrix matrix, Path path) {
        ArrayList arrayList = (ArrayList) this.commands;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public void lineTo(float f, float f2) {
        LineCommand lineCommand = new LineCommand();
        lineCommand.x = f;
        lineCommand.y = f2;
        ((ArrayList) this.commands).add(lineCommand);
        LineSegment lineSegment = new LineSegment(lineCommand, this.currentX, this.currentY);
        // b is not reduced modulo 360, so currentAngle can exceed 360 after a line.
        float b = lineSegment.getAngle() + 270.0f;
        rotateTo(lineSegment.getAngle() + 270.0f);
        ((ArrayList) this.segments).add(lineSegment);
        this.currentAngle = b;
        this.currentX = f;
        this.currentY = f2;
    }

    public void reset(float f, float f2, float f3) {
        this.initialX = f;
        this.currentX = 0.0f;
        this.currentY = f;
        this.currentAngle = f2;
        // For example, reset(0, 270, 180) leaves endAngle at 90.
        this.endAngle = (f2 + f3) % 360.0f;
        ((ArrayList) this.commands).clear();
        ((ArrayList) this.segments).clear();
    }

    public ArcPathBuilder(int i) {
    }
}
