// Stand-in for Material's ShapePath.ArcShadowOperation that R8 merged under this name: the shadow part that follows
// an arc step.
package unnamed;

public final class ArcSegment {
    public final ArcCommand arc;

    public ArcSegment(ArcCommand arc) {
        this.arc = arc;
    }
}
