/*
 * Singleton ObjectEncoder for zzamf messages; its class setup builds a DescriptorUtils map for
 * each of the numbers 1 and 2 and keeps neither.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzamf;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class TwoVersionEncoder implements ObjectEncoder {

    public static final TwoVersionEncoder INSTANCE;

    static {
        INSTANCE = new TwoVersionEncoder();
    }

    // Builds the field descriptors for tags 1 and 2.
    static {
        zzpr prl = new zzpr();
        prl.a = 1;
        // The builder newEmptyHolder returns is reused for the second number.
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 2;
        DescriptorUtils.copyUnmodifiable(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
    }

    @Override
    public final void encode(Object msg, Object writer) {
        // Any message that is not a zzamf fails here with ClassCastException.
        zzamf obj = (zzamf) msg;
        throw null;
    }
}
