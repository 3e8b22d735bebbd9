/*
 * Singleton ObjectEncoder. The static initializer creates the instance, builds a zzpr with a set
 * to 1, and wraps its result in an unmodifiable typed map keyed by zzpv.class.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzaoq;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptEventEncoder implements ObjectEncoder
{
    public static final PromptEventEncoder INSTANCE;
    static
    {
        INSTANCE = new PromptEventEncoder();
        zzpr builder = new zzpr();
        builder.a = 1;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder.a()));
    }
    @Override
    public final void encode(Object value, Object context) {
        zzaoq event = (zzaoq) value;
        throw null;
    }
}
