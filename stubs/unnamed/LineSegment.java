// Stand-in for Material's ShapePath.LineShadowOperation that R8 merged under this name: the shadow part that follows
// a line step from (startX, startY).
package unnamed;

public final class LineSegment {
    public final LineCommand line;
    public final float startX;
    public final float startY;

    public LineSegment(LineCommand line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    // The line's direction in degrees.
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
    }
}
