// Stand-in for the R8-merged owner of suspended execute calls, with only the calls their continuations make.
package unnamed;

// Runs (or resumes, with the continuation given back) one of its execute roles.
public interface SuspendTask {
    Object execute(Object argument, Continuation2 continuation);

    Object execute(Object argument, int flags, Continuation2 continuation);
}
