/*
 * Keeps one ResultProvider, fixed at construction, in a public final field.
 */
package unnamed;

public final class ResultHolder {

    public final ResultProvider delegate;

    public ResultHolder(ResultProvider resultProvider) {
        this.delegate = resultProvider;
    }
}
