/*
 * Offers a value to a waiter made by Futures.create and turns a FailedResult reply into an
 * exception that carries its cause.
 */
package unnamed;

public class ValueWaiter {
  public final ResultCallback waiter = Futures.create(-1, 6, null);

  public final void await(Object value) {
      try {
         Object callResult = this.waiter.offer(value);
         if (callResult instanceof FailedResult) {
            throw new Exception("WaiterWithValue.wait failed", ExceptionWrapper.causeOf((FailedResult) callResult));
         }
      } catch (Throwable thrown) {
         // The Exception thrown just above is also caught here and rethrown unchanged, so callers
         // receive it even though await declares no throws clause.
         throw sneakyThrow(thrown);
      }
   }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
