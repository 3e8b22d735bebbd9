/*
 * Provides a single shared encoder instance whose static initializer registers six numbered
 * properties with ProtoUtils.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaom;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class VersionedSchemaConfig implements ObjectEncoder {
    public static final VersionedSchemaConfig INSTANCE;

    static {
        INSTANCE = new VersionedSchemaConfig();
        // Each of the six steps sets the builder's a to the next number from 1 to 6, builds a zzpv
        // from it and wraps that as the only property. The first five steps pass it to
        // addFieldAndNext, whose returned builder is reused by the next step. The sixth step calls
        // addField and drops the result.
        zzpr builder = new zzpr();
        builder.a = 1;
        builder = ProtoUtils.addFieldAndNext(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
        builder.a = 2;
        builder = ProtoUtils.addFieldAndNext(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
        builder.a = 3;
        builder = ProtoUtils.addFieldAndNext(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
        builder.a = 4;
        builder = ProtoUtils.addFieldAndNext(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
        builder.a = 5;
        builder = ProtoUtils.addFieldAndNext(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
        builder.a = 6;
        ProtoUtils.addField(ProtoUtils.singletonProperties(zzpv.class, builder.a()));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzaom message = (zzaom) obj;
        throw null;
    }
}
