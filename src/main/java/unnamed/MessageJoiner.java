/*
 * Joins the parts as prefix, first, middle, second, suffix, so join(3, 7, "a", "-", "b") returns
 * "a3-7b".
 */
package unnamed;

/**
 * R8's outlined concatenation of two numbers between three strings.
 */
public final class MessageJoiner {
    private MessageJoiner() {
    }

    public static String join(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
