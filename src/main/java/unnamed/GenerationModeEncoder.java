/*
 * Encodes a zzaro value by writing its a field under a single generationMode field descriptor. The
 * descriptor is built once in the static initializer from a zzpr builder with a set to 1, wrapped
 * as an unmodifiable zzpv typed map. Every encode call shares it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaro;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

import java.io.IOException;

public final class GenerationModeEncoder implements ObjectEncoder {
    public static final GenerationModeEncoder INSTANCE = new GenerationModeEncoder();
    public static final DescriptorRegistry generationModeField;

    static {
        zzpr builder = new zzpr();
        builder.a = 1;
        generationModeField = new DescriptorRegistry("generationMode", StringUtils.unmodifiableCopy(ProtoUtils.newTypedMap(zzpv.class, builder.a())));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(generationModeField, ((zzaro) obj).a);
    }
}
