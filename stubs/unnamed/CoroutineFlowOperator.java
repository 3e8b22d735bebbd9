// Stand-in for the R8-merged flow operator whose collect suspends, with only the call its continuation makes.
package unnamed;

// Collects (or resumes collecting, with the continuation given back) into the collector.
public interface CoroutineFlowOperator {
    Object collect(Object collector, Continuation2 continuation);
}
