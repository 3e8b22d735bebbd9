// Stand-in for the R8-merged string builder helper of the merged libraries; only the call AttributeBag makes.
package unnamed;

public final class StringFormatting {
    private StringFormatting() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
