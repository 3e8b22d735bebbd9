/*
 * Appends to the caller's builder, so any text already in it comes first in the returned string.
 */
package unnamed;

/**
 * Puts text between a prefix and a suffix in the given builder.
 */
public final class StringOps {
    public static String wrap(String prefix, String text, StringBuilder builder, String suffix) {
        builder.append(prefix);
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
