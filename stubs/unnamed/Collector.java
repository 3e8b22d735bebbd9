// Stand-in for the R8-merged owner of a suspended retrying collect, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the collect.
public interface Collector {
    Object collect(Object a, Object b, Object c, Object d, Continuation2 continuation) throws SuspendException;
}
