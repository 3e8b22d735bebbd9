/*
 * A single-method supplier that returns its value as an untyped Object, leaving any cast to the
 * caller.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
