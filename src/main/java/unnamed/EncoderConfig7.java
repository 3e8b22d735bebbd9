/*
 * Builds seven chained field descriptors in a static initializer and offers one shared encoder for
 * zzati messages through INSTANCE. Each zzpr builder stores its number in a, ProtoUtils.propertyOf
 * turns it into a zzpv property, and newTagBuilder turns that property into the next builder. The
 * chain must stay in order, because every step consumes the builder made by the step before it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzati;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class EncoderConfig7 implements ObjectEncoder {
    public static final EncoderConfig7 INSTANCE = new EncoderConfig7();

    // Field descriptors for tags 1 to 7
    static {
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        // Properties one to six each exist only to seed the next builder in the chain.
        zzpr builder2 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder3.a()));
        builder4.a = 4;
        zzpr builder5 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder4.a()));
        builder5.a = 5;
        zzpr builder6 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder5.a()));
        builder6.a = 6;
        zzpr builder7 = ProtoUtils.newTagBuilder(ProtoUtils.propertyOf(zzpv.class, builder6.a()));
        builder7.a = 7;
        // Only the seventh property is handed to registerField, so any new step belongs before
        // this call.
        ProtoUtils.registerField(ProtoUtils.propertyOf(zzpv.class, builder7.a()));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzati message = (zzati) obj;
        throw null;

    }
}
