/*
 * Wraps a value source and returns that source's own toString unchanged.
 */
package unnamed;

public final class ValueWrapper {

    public final ValueSource delegate;

    public ValueWrapper(ValueSource value) {
        this.delegate = value;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
