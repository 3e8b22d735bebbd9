/*
 * Holds one shared ObjectEncoder for a prompt-library message type with tags 1 to 3. The static
 * block chains tag builders through zzpv-keyed maps.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzabi;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptProtoSchemaThree implements ObjectEncoder {

    public static final PromptProtoSchemaThree instance = new PromptProtoSchemaThree();

    static {
        zzpr tagBuilder1 = new zzpr();
        tagBuilder1.a = 1;
        // Each builder after the first comes from the previous tag's map, so tags are numbered in
        // order; the map for tag 3 goes to copyUnmodifiable.
        zzpr tagBuilder2 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder1.a()));
        tagBuilder2.a = 2;
        zzpr tagBuilder3 = EncoderSupport.newTagBuilder(EncoderSupport.newTypedMap(zzpv.class, tagBuilder2.a()));
        tagBuilder3.a = 3;
        EncoderSupport.copyUnmodifiable(EncoderSupport.newTypedMap(zzpv.class, tagBuilder3.a()));
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        zzabi message = (zzabi) value;
        throw null;
    }
}
