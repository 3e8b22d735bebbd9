/*
 * Shared ObjectEncoder singleton for zzasv messages. Its static block maps zzpv.class to the a()
 * value of a zzpr whose a field is 1, and passes that map to ProtoUtils.copyUnmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasv;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptRegistrar implements ObjectEncoder {
    public static final PromptRegistrar INSTANCE = new PromptRegistrar();

    static {
        zzpr protobuf = new zzpr();
        protobuf.a = 1;
        ProtoUtils.copyUnmodifiable(ProtoUtils.singletonMap(zzpv.class, protobuf.a()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Any argument other than a zzasv fails this cast with ClassCastException.
        zzasv message = (zzasv) obj;
        throw null;
    }
}
