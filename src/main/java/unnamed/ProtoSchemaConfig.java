/*
 * Serves as a singleton ObjectEncoder. Its static block chains seven zzpr holders: each is tagged
 * in turn with a = 1 to 7, and then its built value is wrapped in a typed map keyed by zzpv.class.
 * The last map is passed to copyUnmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaau;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class ProtoSchemaConfig implements ObjectEncoder {
    public static final ProtoSchemaConfig INSTANCE = new ProtoSchemaConfig();

    static {
        zzpr zzprVar = new zzpr();
        zzprVar.a = 1;
        // Each step builds the previous holder with a(), wraps the result in a map keyed by
        // zzpv.class, and starts a fresh empty holder from that map.
        zzpr zzprVar2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar.a()));
        zzprVar2.a = 2;
        zzpr zzprVar3 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar2.a()));
        zzprVar3.a = 3;
        zzpr zzprVar4 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar3.a()));
        zzprVar4.a = 4;
        zzpr zzprVar5 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar4.a()));
        zzprVar5.a = 5;
        zzpr zzprVar6 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar5.a()));
        zzprVar6.a = 6;
        zzpr zzprVar7 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, zzprVar6.a()));
        zzprVar7.a = 7;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, zzprVar7.a()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzaau value = (zzaau) obj;
        throw null;
    }
}
