/*
 * Builds chained field descriptors in a static initializer and offers one shared encoder for zzalt
 * messages through INSTANCE. Each zzpr builder stores its number in a, ProtoUtils.propertyOf turns
 * it into a zzpv property, and that property seeds the next builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzalt;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class AltEncoderConfig implements ObjectEncoder {
    public static final AltEncoderConfig INSTANCE = new AltEncoderConfig();

    // Field descriptors for tags 1 and 2
    static {
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        // Only the last property in the chain reaches registerField, so adding a field means
        // inserting another newTagBuilder step before that call.
        zzpr builder2 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder1.a()));
        builder2.a = 2;
        ProtoUtils.registerField(ProtoUtils.propertyOf(zzpv.class, builder2.a()));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzalt message = (zzalt) obj;
        throw null;
    }
}
