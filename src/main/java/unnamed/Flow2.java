/*
 * Has one collect method, which takes a collector and a continuation and returns Object.
 */
package unnamed;

public interface Flow2 {
    Object collect(FlowCollector2 arg1, Continuation2 arg2);
}
