// Stand-in for the R8-merged string helper Play Core's verification logger builds its prefix with.
package unnamed;

public final class StringJoiner {
    private StringJoiner() {
    }

    // Two numbers, each after its label, then the closing text: "UID: [1]  PID: [2] ".
    public static String join(int first, int second, String firstLabel, String secondLabel, String end) {
        return firstLabel + first + secondLabel + second + end;
    }
}
