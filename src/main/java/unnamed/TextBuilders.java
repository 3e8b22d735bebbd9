/*
 * Appends to the given builder, so its earlier text leads the result. For example, a builder
 * holding "x" with 5 and "s" gives "x5s".
 */
package unnamed;

/**
 * Appends a number and its unit to the builder and returns the whole text.
 */
public final class TextBuilders {
    public static String appendAndBuild(long value, String unit, StringBuilder builder) {
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }
}
