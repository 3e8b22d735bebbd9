/*
 * Singleton ValueEncoder whose static block builds a chain of five zzpr holders, each created from
 * a typed map of the previous holder's a() result, and passes the last map to copyUnmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasp;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class SchemaRegistry implements ValueEncoder {
    public static final SchemaRegistry instance = new SchemaRegistry();

    static {
        // Each holder's field a is set to its position, 1 through 5, before its a() result feeds
        // the next map built with zzpv.class.
        zzpr first = new zzpr();
        first.a = 1;
        zzpr second = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, first.a()));
        second.a = 2;
        zzpr third = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, second.a()));
        third.a = 3;
        zzpr fourth = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, third.a()));
        fourth.a = 4;
        zzpr fifth = ProtoUtils.newEmptyHolder(ProtoUtils.newTypedMap(zzpv.class, fourth.a()));
        fifth.a = 5;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, fifth.a()));
    }

    @Override
    public final void configure(Object value, Object context) {
        // The cast means a value of any type other than zzasp fails with ClassCastException.
        zzasp message = (zzasp) value;
        throw null;
    }
}
