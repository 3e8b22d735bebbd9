// Stand-in for the R8-merged counted-collection interface AbstractCountedSet implements; it adds no member.
package unnamed;

public interface CountedCollection {
}
