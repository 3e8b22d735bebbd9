/*
 * Coroutine body that runs block with receiver as a suspend call, using label as its resume state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendBlock extends BaseSuspendLambda {
   public final Function2 block;
   public int label;
   public final Continuation2 receiver;

   public SuspendBlock(Continuation2 completion, Continuation2 receiver, Function2 block) {

      super(completion);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Function2 param;
      switch(this.label) {
      case 0:
         // label advances before the call, so a resume after suspension lands in case 1 with the
         // block's result.
         this.label = 1;
         ResultKt.throwOnFailure(result);
         param = this.block;
         Intrinsics.checkArity(2, param);
         return ((Function2) param).invoke(this.receiver, this);
      case 1:
         this.label = 2;
         ResultKt.throwOnFailure(result);
         return result;
      default:
         // Any resume after completion, at label 2, is rejected.
         VariantDispatcher.throwIllegalState("This coroutine had already completed");
         return null;
      }
   }
}
