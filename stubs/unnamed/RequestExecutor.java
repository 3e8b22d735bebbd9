// Stand-in for the R8-merged owner of a suspended request execute, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the request.
public interface RequestExecutor {
    Object execute(Object request, Continuation2 continuation);
}
