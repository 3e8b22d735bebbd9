/*
 * Holds one shared encoder whose static block builds two zzpv-keyed typed maps from zzpr builders
 * with tag values 1 and 2. encode casts its value to zzaru and then throws.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaru;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class ProtoRegistrar implements ObjectEncoder {
    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();
    static {
        zzpr tagBuilder = new zzpr();
        tagBuilder.a = 1;
        zzpr nextBuilder = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, tagBuilder.a()));
        nextBuilder.a = 2;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, nextBuilder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        zzaru request = (zzaru) value;
        throw null;
    }
}
