/*
 * Shared ObjectEncoder singleton for zzarv messages. Loading the class runs a static block that
 * builds a zzpr with its a field set to 1 and passes a singleton map from zzpv.class to its a()
 * value to ProtoUtils.copyUnmodifiable.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzarv;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class ArtPromptRegistrar implements ObjectEncoder {
    public static final ArtPromptRegistrar INSTANCE = new ArtPromptRegistrar();

    static {
        zzpr protobuf = new zzpr();
        protobuf.a = 1;
        ProtoUtils.copyUnmodifiable(ProtoUtils.singletonMap(zzpv.class, protobuf.a()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // An argument that is not a zzarv fails here with ClassCastException.
        zzarv message = (zzarv) obj;
        throw null;
    }
}
