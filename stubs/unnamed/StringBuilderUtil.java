// Stand-in for the string-building helper R8 merged under this name; only the members the library roles call.
package unnamed;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    // Appends label, value and suffix, then returns the whole text.
    public static String appendTail(StringBuilder sb, String label, int value, String suffix) {
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
