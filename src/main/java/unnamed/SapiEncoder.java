/*
 * Singleton ObjectEncoder with three field descriptors, "options", "request" and
 * "sapiInferenceCommonEvent", tagged 1, 2 and 3. encode requires a zzarj value and adds each
 * descriptor to the encoder context in tag order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzarj;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

import java.io.IOException;
import java.util.HashMap;

public final class SapiEncoder implements ObjectEncoder {

  public static final SapiEncoder INSTANCE = new SapiEncoder();
  public static final FieldDescriptor OPTIONS_DESCRIPTOR;
  public static final FieldDescriptor REQUEST_DESCRIPTOR;
  public static final FieldDescriptor SAPI_EVENT_DESCRIPTOR;

  static {
    // Each descriptor pairs a field name with an immutable map holding its tag property; the tags
    // run 1, 2, 3 in declaration order.
    zzpr optionsTag = new zzpr();
    optionsTag.a = 1;
    HashMap optionsProperties = ProtoUtils.newTypedMap(zzpv.class, optionsTag.a());
    OPTIONS_DESCRIPTOR = new FieldDescriptor("options", MapUtils.toImmutable(optionsProperties));
    zzpr requestTag = new zzpr();
    requestTag.a = 2;
    HashMap requestProperties = ProtoUtils.newTypedMap(zzpv.class, requestTag.a());
    REQUEST_DESCRIPTOR = new FieldDescriptor("request", MapUtils.toImmutable(requestProperties));
    zzpr sapiEventTag = new zzpr();
    sapiEventTag.a = 3;
    HashMap sapiEventProperties = ProtoUtils.newTypedMap(zzpv.class, sapiEventTag.a());
    SAPI_EVENT_DESCRIPTOR =
        new FieldDescriptor("sapiInferenceCommonEvent", MapUtils.toImmutable(sapiEventProperties));
  }

  @Override
  public final void encode(
      Object zzarjLite,
      Object _objectEncoderContext)
      throws IOException {
    // A value that is not a zzarj fails here with a ClassCastException before anything is added.
    zzarj proto = (zzarj) zzarjLite;
    ObjectEncoderContext c = (ObjectEncoderContext) _objectEncoderContext;

    // All three fields are added with null values, in tag order.
    c.add(OPTIONS_DESCRIPTOR, null);
    c.add(REQUEST_DESCRIPTOR, null);
    c.add(SAPI_EVENT_DESCRIPTOR, null);
  }
}
