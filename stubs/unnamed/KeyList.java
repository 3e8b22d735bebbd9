// Stand-in for the R8-merged owner of a suspended key-list process call, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the process call.
public interface KeyList {
    Object process(Object first, Object second, Continuation2 continuation);
}
