/*
 * Singleton ObjectEncoder for zzacc messages, whose class setup builds a DescriptorUtils map per
 * number 1 to 8 and keeps none of them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzacc;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class EightVersionEncoder implements ObjectEncoder {

    /**
     * A single shared instance; the class holds no per-message state.
     */
    public static final EightVersionEncoder INSTANCE;

    static {
        INSTANCE = new EightVersionEncoder();
    }

    // Builds the field descriptors for tags 1 to 8.
    static {
        // For each of 1 to 8, the builder is filled in, passed with zzpv.class to newTypedMap, and
        // replaced by the builder newEmptyHolder returns, so one variable walks through all eight.
        zzpr prl = new zzpr();
        prl.a = 1;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 2;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 3;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 4;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 5;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 6;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 7;
        prl = DescriptorUtils.newEmptyHolder(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
        prl.a = 8;
        // The eighth map goes through copyUnmodifiable instead, and that result is discarded as
        // well.
        DescriptorUtils.copyUnmodifiable(DescriptorUtils.newTypedMap(zzpv.class, prl.a()));
    }

    @Override
    public final void encode(Object msg, Object writer) {
        // Any message that is not a zzacc fails here with ClassCastException.
        zzacc obj = (zzacc) msg;
        throw null;
    }
}
