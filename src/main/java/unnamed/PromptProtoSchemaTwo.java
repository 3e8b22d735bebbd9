/*
 * Holds one shared ObjectEncoder for a prompt-library message type with two field tags. The tags
 * are built once in the static block.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzamg;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptProtoSchemaTwo implements ObjectEncoder {

    public static final PromptProtoSchemaTwo instance = new PromptProtoSchemaTwo();

    static {
        zzpr tagBuilder1 = new zzpr();
        tagBuilder1.a = 1;
        // Tag 2's builder is derived from the zzpv-keyed map holding tag 1's value, and the map
        // for tag 2 is then copied unmodifiable.
        zzpr tagBuilder2 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder1.a()));
        tagBuilder2.a = 2;
        EncoderSupport.copyUnmodifiable(EncoderSupport.newTypedMap(zzpv.class, tagBuilder2.a()));
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        zzamg message = (zzamg) value;
        throw null;
    }
}
