// Stand-in for the R8-merged owner of a suspended ad request process call, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the request.
public interface RequestProcessor {
    Object process(Object request, Object options, int attempt, Continuation2 continuation);
}
