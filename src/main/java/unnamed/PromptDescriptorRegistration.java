/*
 * Singleton encoder whose class initializer assigns 1 to a single zzpr holder and passes the
 * resulting map keyed by zzpv.class to copyUnmodifiable. apply expects a zzapd as its value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzapd;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptDescriptorRegistration implements ObjectEncoder {
    public static final PromptDescriptorRegistration INSTANCE = new PromptDescriptorRegistration();

    static {
        zzpr builder = new zzpr();
        builder.a = 1;
        ProtoUtils.copyUnmodifiable(ProtoUtils.newTypedMap(zzpv.class, builder.a()));
    }

    @Override
    public final void apply(Object value, Object target) {
        zzapd message = (zzapd) value;
        throw null;
    }
}
