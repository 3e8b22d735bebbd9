// Stand-in for the R8-merged owner of a suspended network-state collect, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the collect.
public interface StateCollector {
    Object collect(Object collector, Continuation2 continuation);
}
