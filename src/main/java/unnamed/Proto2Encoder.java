/*
 * Follows the same pattern for zzatg: a shared instance whose encode casts and then throws, and a
 * static block that builds descriptors numbered 1 and 2, passing the second to build instead of
 * buildNext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzatg;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class Proto2Encoder implements MessageEncoder {
    public static final Proto2Encoder INSTANCE = new Proto2Encoder();

    @Override
    public final void encode(Object obj, Object context) {
        zzatg message = (zzatg) obj;
        // Always fails once the message type has been checked.
        throw null;
    }

    static {
        zzpr tag1 = new zzpr();
        tag1.a = 1;
        zzpr tag2 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag1.a()));
        tag2.a = 2;
        DescriptorSupport.build(DescriptorSupport.withProperty(zzpv.class, tag2.a()));
    }
}
