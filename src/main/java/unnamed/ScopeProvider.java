/*
 * Opens a closable scope for a context element and reports the current element.
 */
package unnamed;

public interface ScopeProvider {
    ClosableResource openScope(ContextElement contextElement);

    ContextElement current();
}
