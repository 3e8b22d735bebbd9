/*
 * An immutable pair with no behaviour; each reader decides from kind what target holds.
 */
package unnamed;

/**
 * Carries one object to the role chosen by kind; readers cast target to what they expect.
 */
public final class ProxyListener {
    public final Object target;
    public final int kind;

    public ProxyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
