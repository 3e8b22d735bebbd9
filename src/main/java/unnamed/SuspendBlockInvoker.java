/*
 * Runs a two-argument suspend block once as a coroutine continuation step. state is 0 before the
 * start, 1 after the block has been invoked, and 2 after the resumed result has been returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SuspendBlockInvoker extends BaseContinuation {
   public int state;
   public final Continuation2 receiver;
   public final Function2 block;

   public SuspendBlockInvoker(Continuation2 uCont, CoroutineContext context, Function2 function2, Continuation2 receiver) {
      super(uCont, context);
      this.block = function2;
      this.receiver = receiver;
   }

   public final Object invokeSuspend(Object value) {
      int state = this.state;
      if (state != 0) {
         if (state == 1) {
            this.state = 2;
            ResultChecks.throwOnFailure(value);
            return value;
         }
         // Any resumption after state 2 is reported as an already completed coroutine.
         VariantDispatcher.throwIllegalState("This coroutine had already completed");
         return null;
      }
      this.state = 1;
      // A failed resume value is rethrown before the block runs; if the block suspends, it later
      // resumes through the state 1 branch.
      ResultChecks.throwOnFailure(value);
      return this.block.invoke(this.receiver, this);
   }
}
