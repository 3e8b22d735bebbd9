// Stand-in for the context a Factory creates its instances in; no member of it is called.
package unnamed;

public interface FactoryContext {
}
