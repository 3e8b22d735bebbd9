/*
 * Holds a singleton PayloadEncoder. Its class initializer makes two ProtoUtils calls over zzpv
 * property maps, one built from a zzpr whose a is 1 and one whose a is 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasx;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptModuleRegistrar implements PayloadEncoder {
    public static final PromptModuleRegistrar INSTANCE = new PromptModuleRegistrar();

    static {
        zzpr firstBuilder = new zzpr();
        firstBuilder.a = 1;
        // The second zzpr comes from describeField applied to the first map, so the two calls must
        // run in this order.
        zzpr secondBuilder = ProtoUtils.describeField(ProtoUtils.toPropertyMap(zzpv.class, firstBuilder.a()));
        secondBuilder.a = 2;
        ProtoUtils.registerField(ProtoUtils.toPropertyMap(zzpv.class, secondBuilder.a()));
    }

    @Override
    public final void encode(Object value, Object context) {
        zzasx event = (zzasx)value;
        throw null;
    }
}
