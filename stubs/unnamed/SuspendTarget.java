// Stand-in for the R8-merged owner of a suspended coroutine call with spilled arguments, with only the call its continuation makes.
package unnamed;

// Runs (or resumes, with the continuation given back) the call.
public interface SuspendTarget {
    Object invokeCoroutine(Object a, int b, Object c, boolean d, long e, Continuation2 continuation);
}
