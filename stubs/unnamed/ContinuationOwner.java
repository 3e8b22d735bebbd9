// Stand-in for the R8-merged owner of a suspended call, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the call.
public interface ContinuationOwner {
    Object proceed(Object argument, Continuation2 continuation);
}
