/*
 * Supplier-style interface with one method, get, that takes no arguments.
 */
package unnamed;

public interface ValueFactory {
    Object get();
}
