/*
 * Shared encoder for zzasf messages whose encode casts its argument and then throws; loading the
 * class builds three chained zzpv descriptors numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasf;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class Proto3Encoder implements MessageEncoder {
    public static final Proto3Encoder INSTANCE = new Proto3Encoder();

    @Override
    public final void encode(Object obj, Object context) {
        zzasf message = (zzasf) obj;
        // Always fails once the message type has been checked.
        throw null;
    }

    static {
        // Only the last number goes to build; the first two go through buildNext, which yields the
        // builder for the next number.
        zzpr tag1 = new zzpr();
        tag1.a = 1;
        zzpr tag2 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag1.a()));
        tag2.a = 2;
        zzpr tag3 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag2.a()));
        tag3.a = 3;
        DescriptorSupport.build(DescriptorSupport.withProperty(zzpv.class, tag3.a()));
    }
}
