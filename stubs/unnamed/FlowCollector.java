// Stand-in for the R8-merged library base class AbstractAdapterBase extends; nothing calls a member of it.
package unnamed;

public abstract class FlowCollector {
}
