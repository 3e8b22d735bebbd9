/*
 * Derives a value from another provider's current Float value, multiplying it by 2.55 and passing
 * null through unchanged.
 */
package unnamed;

// Scales a percentage (0-100) to the 0-255 range.
public final class PercentToByteValue extends HeaderProvider {
    public final HeaderProvider source;

    public PercentToByteValue(HeaderProvider headerProvider) {
        super(19);
        this.source = headerProvider;
    }

    @Override
    public final Object compute(ArcPathBuilder arcPathBuilder) {
        Float f = (Float) this.source.value;
        if (f == null) {
            return null;
        }
        // For example, 40 gives about 102; the result is not clamped, so an input of 120 gives
        // about 306.
        return Float.valueOf(f.floatValue() * 2.55f);
    }
}
