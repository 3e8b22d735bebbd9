/*
 * A singleton object encoder for the zzaon prompt request type. Its static block chains zzpr tag
 * builders through typed zzpv maps, one builder for each field number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaon;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptRequestSchema implements ProtoObjectEncoder {
  public static final PromptRequestSchema INSTANCE = new PromptRequestSchema();

  // Builds the protobuf tag properties for fields 1 to 3.
  static {
    zzpr firstField = new zzpr();
    firstField.a = 1;
    // Each builder starts from the typed map that wraps the previous field's result, so the fields
    // must be built strictly in this order.
    zzpr secondField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, firstField.a()));
    secondField.a = 2;
    zzpr thirdField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, secondField.a()));
    thirdField.a = 3;
    ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, thirdField.a()));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    final zzaon request = (zzaon) obj;
    throw null;
  }

}
