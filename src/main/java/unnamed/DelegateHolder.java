/*
 * Holds one Adapter in a public final field that is set at construction and never reassigned.
 */
package unnamed;

public final class DelegateHolder {

    public final Adapter delegate;

    public DelegateHolder(Adapter delegate) {
        this.delegate = delegate;
    }
}
