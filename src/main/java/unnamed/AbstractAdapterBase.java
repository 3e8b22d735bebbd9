/*
 * Abstract base that adds nothing to FlowCollector, so subclasses inherit its behaviour unchanged.
 */
package unnamed;

public abstract class AbstractAdapterBase extends FlowCollector {
}
