// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the R8 name the merged coroutine classes use; it is the served class.
package unnamed;

public abstract class DispatcherContext extends kotlinx.coroutines.CoroutineDispatcher {
}
