/*
 * Singleton ObjectEncoder for zzass values; its static initializer runs once on class load,
 * building a typed map keyed by zzpv.class from a zzpr and passing it to ProtoUtils.wrap.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzass;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptStatusEncoder implements ObjectEncoder {
   public static final PromptStatusEncoder INSTANCE = new PromptStatusEncoder();

   static {
      zzpr property = new zzpr();
      property.a = 1;
      ProtoUtils.wrap(ProtoUtils.newTypedMap(zzpv.class, property.a()));
   }

   @Override
   public final void encode(Object value , Object context) {
      zzass message = (zzass)value;
      throw null;
   }
}
