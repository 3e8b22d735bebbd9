// Stand-in for Material's circular indeterminate animator delegate that R8 merged under this name: the colour the
// indicator starts each cycle on, and whom to tell when the end animation is done.
package unnamed;

public final class AnimatedIndicatorHolder {
    public final IndicatorSpec config;
    // The drawable animated; handed to the listener at the end.
    public Object target;
    public ActionListener listener;
    // Offset into config.values of the colour the current cycle starts on.
    public int index;
    public float fraction;

    public AnimatedIndicatorHolder(IndicatorSpec config) {
        this.config = config;
    }

    // Back to the start state for a new run.
    public void reset() {
        index = 0;
        fraction = 0f;
    }
}
