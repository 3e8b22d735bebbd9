/*
 * Immutable pair that holds an Outcome together with a boolean flag.
 */
package unnamed;

public final class ResultWithFlag {

    public final Outcome result;
    public final boolean flag;

    public ResultWithFlag(Outcome result, boolean flag) {
        this.result = result;
        this.flag = flag;
    }
}
