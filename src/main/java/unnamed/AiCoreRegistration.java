/*
 * Singleton encoder whose class initializer runs six chained rounds of ProtoUtils calls, assigning
 * 1 through 6 in turn to a zzpr holder and turning each into a map keyed by zzpv.class. The last
 * map goes to copyUnmodifiable. apply expects a zzaqc as its value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaqc;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class AiCoreRegistration implements ObjectEncoder {
    public static final AiCoreRegistration INSTANCE = new AiCoreRegistration();

    static {
        // From the second round on, each holder comes from ProtoUtils.newEmptyHolder over the
        // previous round's map rather than from a fresh zzpr, so the six rounds must run in this
        // order.
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder3.a()));
        builder4.a = 4;
        zzpr builder5 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder4.a()));
        builder5.a = 5;
        zzpr builder6 = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, builder5.a()));
        builder6.a = 6;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder6.a()));
    }

    @Override
    public final void apply(Object value, Object target) {
        zzaqc message = (zzaqc) value;
        throw null;
    }
}
