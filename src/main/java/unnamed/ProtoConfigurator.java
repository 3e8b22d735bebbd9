/*
 * Singleton ObjectEncoder whose static initializer builds the tag property maps for fields 1, 2
 * and 3, with each map feeding the next builder through ProtoUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaqi;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class ProtoConfigurator implements ObjectEncoder {

  public static final ProtoConfigurator INSTANCE = new ProtoConfigurator();

  // Sets up the tag properties for fields 1 to 3.
  static {
    zzpr firstTag = new zzpr();
    firstTag.a = 1;
    // Each tag's typed map is passed to nextBuilder to obtain the builder for the next tag; the
    // third map goes to finish instead.
    zzpr secondTag = ProtoUtils.nextBuilder(ProtoUtils.newTypedMap(zzpv.class, firstTag.a()));
    secondTag.a = 2;
    zzpr thirdTag = ProtoUtils.nextBuilder(ProtoUtils.newTypedMap(zzpv.class, secondTag.a()));
    thirdTag.a = 3;
    ProtoUtils.finish(ProtoUtils.newTypedMap(zzpv.class, thirdTag.a()));
  }

  @Override
  public final void encode(Object value, Object context) {
    zzaqi event = (zzaqi) value;
    throw null;
  }
}
