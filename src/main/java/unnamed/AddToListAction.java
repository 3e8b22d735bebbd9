/*
 * Turns an ArrayList into a one-argument Kotlin function: each call casts its argument to String,
 * appends it to the list and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddToListAction implements Function1 {
   public final int kind;
   public final ArrayList list;

   public AddToListAction(ArrayList arrayList, int kind) {
      this.kind = kind;
      this.list = arrayList;
   }

   public final Object invoke(Object str) {
      int source = kind;
      ArrayList list = this.list;
      switch (source) {
         case 0:
            // A non-String argument fails here with ClassCastException, before anything is added.
            list.add((String) str);
            return Unit.a;
         default:
            list.add((String) str);
            return Unit.a;
      }
   }
}
