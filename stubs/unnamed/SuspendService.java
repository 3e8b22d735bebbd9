// Stand-in for the R8-merged owner of a suspended five-argument process call, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the process call.
public interface SuspendService {
    Object process(Object a, Object b, Object c, Object d, Object e, Continuation2 continuation) throws SuspendException;
}
