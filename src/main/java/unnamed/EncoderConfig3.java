/*
 * Builds three chained field descriptors in a static initializer and offers one shared encoder for
 * zzamo messages through INSTANCE. Each zzpr builder stores its number in a, ProtoUtils.propertyOf
 * turns it into a zzpv property, and newTagBuilder turns that property into the next builder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzamo;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class EncoderConfig3 implements ObjectEncoder {
    public static final EncoderConfig3 INSTANCE = new EncoderConfig3();

    // Field descriptors for tags 1 to 3
    static {
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder1.a()));
        builder2.a = 2;
        // The first two properties only seed the builders that follow, and only the third reaches
        // registerField.
        zzpr builder3 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder2.a()));
        builder3.a = 3;
        ProtoUtils.registerField(ProtoUtils.propertyOf(zzpv.class, builder3.a()));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzamo message = (zzamo) obj;
        throw null;

    }
}
