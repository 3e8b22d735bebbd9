// Stand-in for the dependency-injection Provider under the R8 name ScopedProvider implements: gives an instance.
package unnamed;

public interface Provider {
    Object get();
}
