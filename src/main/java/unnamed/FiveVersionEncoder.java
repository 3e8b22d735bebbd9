/*
 * Encoder for zzaqy messages, shared through one INSTANCE. Loading the class builds a chain of
 * zzpv field descriptors through EncoderFields, each builder coming from the descriptor of the tag
 * before it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaqy;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class FiveVersionEncoder implements ObjectEncoder {
    public static final FiveVersionEncoder INSTANCE = new FiveVersionEncoder();

    // field descriptors for the protobuf tags 1 to 5
    static {
        // Each step sets the tag number on the current zzpr, wraps its result as a zzpv
        // descriptor, and takes the next builder from EncoderFields.nextBuilder.
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder3.a()));
        builder4.a = 4;
        zzpr builder5 = EncoderFields.nextBuilder(EncoderFields.descriptorFor(zzpv.class, builder4.a()));
        builder5.a = 5;
        // The tag-5 descriptor goes to lastField instead of nextBuilder, because no further tag
        // follows.
        EncoderFields.lastField(EncoderFields.descriptorFor(zzpv.class, builder5.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a zzaqy, or this cast throws ClassCastException.
        zzaqy message = (zzaqy) value;
        throw null;
    }
}
