/*
 * Function0 that calls Oa.a on the stored Oa, passing the string IncompleteLogFinalizer when kind
 * is 0 and no string for any other kind.
 */
package unnamed;

import com.inmobi.media.Oa;

import kotlin.jvm.functions.Function0;

public final class LogFinalizerSupplier implements Function0 {
   public final int kind;
   public final Oa logger;

   public LogFinalizerSupplier(Oa logger, int kind) {
      this.kind = kind;
      this.logger = logger;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Oa logger = this.logger;
      switch (kind) {
         case 0:
            return Oa.a(logger, "IncompleteLogFinalizer");
         default:
            return Oa.a(logger);
      }
   }
}
