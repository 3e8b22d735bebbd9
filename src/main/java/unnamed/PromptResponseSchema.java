/*
 * A singleton object encoder for the zzapn prompt response type. Its static block chains one zzpr
 * builder for each field number, and each builder starts from the typed zzpv map of the one before
 * it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzapn;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptResponseSchema implements ProtoObjectEncoder {
  public static final PromptResponseSchema INSTANCE = new PromptResponseSchema();

  // Builds the protobuf tag properties for fields 1, 2, 4, 5 and 6.
  static {
    zzpr firstField = new zzpr();
    firstField.a = 1;
    zzpr secondField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, firstField.a()));
    secondField.a = 2;
    zzpr thirdField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, secondField.a()));
    // The builder named thirdField carries field number 4, and the next two carry 5 and 6, because
    // 3 is not used.
    thirdField.a = 4;
    zzpr fourthField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, thirdField.a()));
    fourthField.a = 5;
    zzpr fifthField = ProtoUtils.nextTagBuilder(ProtoUtils.newTypedMap(zzpv.class, fourthField.a()));
    fifthField.a = 6;
    ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, fifthField.a()));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    final zzapn response = (zzapn) obj;
    throw null;
  }

}
