/*
 * Schema holder whose static block builds five zzpr field descriptors numbered 1 to 5. Each built
 * descriptor is wrapped in a zzpv-typed map and then fed into ProtoUtils.newEmptyHolder to seed
 * the next builder. The last map goes to ProtoUtils.finishFields. INSTANCE is the shared encoder
 * object.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasy;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class GenAiPromptSchemas implements ValueEncoder {
    public static final GenAiPromptSchemas INSTANCE = new GenAiPromptSchemas();

    static {
        // The number in field a is set on each builder before a() builds it, so each descriptor
        // carries its own position from 1 to 5.
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder3.a()));
        builder4.a = 4;
        zzpr builder5 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder4.a()));
        builder5.a = 5;
        ProtoUtils.finishFields(ProtoUtils.newTypedMap(zzpv.class, builder5.a()));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        zzasy data = (zzasy) obj;
        throw null;
    }
}
