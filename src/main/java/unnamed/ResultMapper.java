/*
 * Single-method interface that turns a result object into a WorkerFuture.
 */
package unnamed;

public interface ResultMapper {
    WorkerFuture apply(Object result);
}
