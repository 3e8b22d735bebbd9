/*
 * Singleton encoder whose class initializer runs two chained ProtoUtils rounds, assigning 1 and
 * then 2 to a zzpr holder. The last map keyed by zzpv.class goes to copyUnmodifiable. apply
 * expects a zzaqx as its value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaqx;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class ModelRegistration implements ObjectEncoder {
    public static final ModelRegistration INSTANCE = new ModelRegistration();

    static {
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        // The second holder comes from newEmptyHolder over the first round's map, so the rounds
        // depend on each other's order.
        zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder1.a()));
        builder2.a = 2;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
    }

    @Override
    public final void apply(Object value, Object target) {
        zzaqx message = (zzaqx) value;
        throw null;
    }
}
