/*
 * Holds one shared ObjectEncoder for a message type of the ML Kit GenAI prompt library. The static
 * initializer builds its field tags, numbered 1 through 17, in one chain. Each tag builder gets
 * its number, and its built value goes into a map keyed by zzpv.class. That map then seeds the
 * builder for the next tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzamz;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptProtoSchemaSeventeen implements ObjectEncoder {

    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final PromptProtoSchemaSeventeen instance = new PromptProtoSchemaSeventeen();

    static {
        // Only the first builder is created directly; every later one comes from
        // EncoderSupport.newTagBuilder applied to the previous tag's map.
        zzpr tagBuilder1 = new zzpr();
        tagBuilder1.a = 1;
        // Pattern repeated for each tag: assign the number to a, call a() to build the value, wrap
        // it in a zzpv-keyed map, and pass that map on. Each a() call comes after its own number
        // is set.
        zzpr tagBuilder2 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder1.a()));
        tagBuilder2.a = 2;
        zzpr tagBuilder3 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder2.a()));
        tagBuilder3.a = 3;
        zzpr tagBuilder4 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder3.a()));
        tagBuilder4.a = 4;
        zzpr tagBuilder5 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder4.a()));
        tagBuilder5.a = 5;
        zzpr tagBuilder6 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder5.a()));
        tagBuilder6.a = 6;
        zzpr tagBuilder7 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder6.a()));
        tagBuilder7.a = 7;
        zzpr tagBuilder8 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder7.a()));
        tagBuilder8.a = 8;
        zzpr tagBuilder9 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder8.a()));
        tagBuilder9.a = 9;
        zzpr tagBuilder10 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder9.a()));
        tagBuilder10.a = 10;
        zzpr tagBuilder11 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder10.a()));
        tagBuilder11.a = 11;
        zzpr tagBuilder12 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder11.a()));
        tagBuilder12.a = 12;
        zzpr tagBuilder13 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder12.a()));
        tagBuilder13.a = 13;
        zzpr tagBuilder14 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder13.a()));
        tagBuilder14.a = 14;
        zzpr tagBuilder15 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder14.a()));
        tagBuilder15.a = 15;
        zzpr tagBuilder16 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder15.a()));
        tagBuilder16.a = 16;
        zzpr tagBuilder17 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder16.a()));
        tagBuilder17.a = 17;
        // The map for tag 17 ends the chain and goes to EncoderSupport.copyUnmodifiable.
        EncoderSupport.copyUnmodifiable(EncoderSupport.newTypedMap(zzpv.class, tagBuilder17.a()));
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        // The cast throws ClassCastException for any value that is not a zzamz.
        zzamz message = (zzamz) value;
        throw null;
    }

}
