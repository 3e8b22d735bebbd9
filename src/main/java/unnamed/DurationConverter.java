/*
 * Converts a count in a DurationUnitType to milliseconds, clamping results that would be too large
 * at 2^62 - 1.
 */
package unnamed;

public class DurationConverter extends DurationBase {
    public DurationConverter() {
        super(0);
    }

    public static final long scaleDuration(long value, DurationUnitType unit) {
        // Throws NullPointerException when unit is null.
        unit.getClass();
        long millisMultiplier;
        // Only ordinals 2 to 6 have multipliers; any other goes to ErrorReporter.fail, and 0 is
        // returned if that call comes back.
        switch (unit.ordinal()) {
            case 2:
                millisMultiplier = 1L;
                break;
            case 3:
                millisMultiplier = 1000L;
                break;
            case 4:
                millisMultiplier = 60000L;
                break;
            case 5:
                millisMultiplier = 3600000L;
                break;
            case 6:
                millisMultiplier = 86400000L;
                break;
            default:
                ErrorReporter.fail(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (value == 0L) {
            return 0L;
        }
        // Results saturate at 2^62 - 1 when the product would overflow.
        if (value == 1L) {
            if (millisMultiplier <= 4611686018427387903L) {
                return millisMultiplier;
            }
        } else if (millisMultiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Sums the bit lengths of both factors as a bound on the product's size. For 5
            // seconds: 3 bits plus 10 bits gives 13, below 63, so 5000 is returned. At exactly 63
            // the product still fits in a signed long and is compared with the cap.
            int productBits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisMultiplier);
            if (productBits < 63) {
                return value * millisMultiplier;
            }
            if (productBits <= 63) {
                long product = value * millisMultiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }
}
