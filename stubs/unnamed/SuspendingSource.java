// Stand-in for the R8-merged owner of a restartable suspended run, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the source.
public interface SuspendingSource {
    Object run(Object argument, Continuation2 continuation);
}
