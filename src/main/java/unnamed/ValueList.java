/*
 * Keeps the given strings as a fixed-size list backed by the varargs array.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzqx;

import java.util.Arrays;
import java.util.List;

public final class ValueList extends zzqx {
   public final List values;

   public ValueList(String... items) {
      var list = Arrays.asList(items);
      this.values = list;
   }
}
