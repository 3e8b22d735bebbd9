// Stand-in for Guava's Predicate under its R8 name: whether an element passes.
package unnamed;

public interface Predicate {
    boolean apply(Object element);
}
