// Stand-in for the R8-merged flow collector that emits each element of an iterable, with only the call its
// continuation makes.
package unnamed;

// Collects into the given collector (or resumes, with the continuation given back).
public interface IterableCollector {
    Object collect(Object collector, Continuation2 continuation);
}
