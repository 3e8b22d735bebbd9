/*
 * Encoder for zzaqd messages, shared through one INSTANCE. Class loading chains zzpv descriptors
 * through EncoderFields, one zzpr builder per tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaqd;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class FourVersionEncoder implements ObjectEncoder {
    public static final FourVersionEncoder INSTANCE = new FourVersionEncoder();

    // field descriptors for the protobuf tags 1 to 4
    static {
        // The first builder is created directly. Each later one comes from nextBuilder applied to
        // the previous descriptor.
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder3.a()));
        builder4.a = 4;
        // The tag-4 descriptor is handed to lastField, since it is the final one.
        EncoderFields.lastField(EncoderFields.descriptorFor(zzpv.class, builder4.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not a zzaqd fails this cast.
        zzaqd message = (zzaqd) value;
        throw null;
    }
}
