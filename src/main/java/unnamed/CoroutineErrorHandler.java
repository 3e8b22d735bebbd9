/*
 * Adds nothing to BaseErrorHandler except that handleException always returns false, declining
 * every exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends BaseErrorHandler {
   public CoroutineErrorHandler(Continuation2 flowAdapter, CoroutineContext coroutineContext) {
      super(flowAdapter, coroutineContext);
   }

   @Override
   public final boolean handleException(Throwable exception) {
      return false;
   }
}
