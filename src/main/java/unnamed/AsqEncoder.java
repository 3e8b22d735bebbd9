/*
 * Serves as the shared encoder for zzasq values. Its static initializer chains three zzpr
 * builders, setting field a to 1, 2 and 3 in turn and passing each built result through ProtoUtils
 * typed maps of zzpv. The last map goes to ProtoUtils.copyUnmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasq;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class AsqEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final AsqEncoder INSTANCE = new AsqEncoder();

    static {
        zzpr builder = new zzpr();
        builder.a = 1;
        zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder.a()));
        builder2.a = 2;
        zzpr builder3 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
        builder3.a = 3;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder3.a()));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzasq value = (zzasq) obj;
        throw null;
    }
}
