// Stand-in for the R8-merged owner of a suspended load, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the load.
public interface SuspendingLoader {
    Object load(Continuation2 continuation);
}
