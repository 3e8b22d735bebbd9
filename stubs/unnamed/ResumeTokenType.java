// Stand-in for the R8-merged enum-like type whose named constant ResumeTokens keeps: a name and an ordinal.
package unnamed;

public class ResumeTokenType {
    public final String name;
    public final int ordinal;

    public ResumeTokenType(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
}
