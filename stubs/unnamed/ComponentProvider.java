// Stand-in for what a component registry hands out (a Firebase component); lookups cast it.
package unnamed;

public interface ComponentProvider {
}
