/*
 * ObjectEncoder singleton whose static block builds a chain of seven zzpr descriptors through
 * EncoderFields, numbered 1 to 7 in order, and then registers the last step of that chain.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzanx;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class SevenVersionProtoEncoder implements ObjectEncoder {

    /**
     * INSTANCE is created before the static block below, because static initializers run in
     * textual order.
     */
    public static final SevenVersionProtoEncoder INSTANCE = new SevenVersionProtoEncoder();

    static {
        // Registers the field properties tagged 1 through 7
        zzpr tag1 = new zzpr();
        tag1.a = 1;
        // Each step feeds the previous descriptor's result into propertyOf for zzpv and takes the
        // next descriptor from nextTag, so the numbering must follow this order.
        zzpr tag2 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag1.a()));
        tag2.a = 2;
        zzpr tag3 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag2.a()));
        tag3.a = 3;
        zzpr tag4 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag3.a()));
        tag4.a = 4;
        zzpr tag5 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag4.a()));
        tag5.a = 5;
        zzpr tag6 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag5.a()));
        tag6.a = 6;
        zzpr tag7 = EncoderFields.nextTag(EncoderFields.propertyOf(zzpv.class, tag6.a()));
        tag7.a = 7;
        // The seventh result goes to register rather than nextTag, which ends the chain.
        EncoderFields.register(EncoderFields.propertyOf(zzpv.class, tag7.a()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzanx mobileMetadata = (zzanx) obj;
        throw null;
    }

}
