/*
 * Encoder singleton whose static block builds four property descriptors on zzpv, numbered 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzasw;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class PromptComponentRegistrar implements ObjectEncoder {
    public static final PromptComponentRegistrar instance = new PromptComponentRegistrar();

    static {
        // Each builder's number is set before a() is called. DescriptorSupport.next takes the
        // finished property and returns the builder for the next one, and finish closes the chain
        // after property 4.
        zzpr builder1 = new zzpr();
        builder1.a = 1;
        zzpr builder2 = DescriptorSupport.next(DescriptorSupport.property(zzpv.class, builder1.a()));
        builder2.a = 2;
        zzpr builder3 = DescriptorSupport.next(DescriptorSupport.property(zzpv.class, builder2.a()));
        builder3.a = 3;
        zzpr builder4 = DescriptorSupport.next(DescriptorSupport.property(zzpv.class, builder3.a()));
        builder4.a = 4;
        DescriptorSupport.finish(DescriptorSupport.property(zzpv.class, builder4.a()));
    }

    @Override
    public final void encode(Object paramProto, Object paramObjectEncoder) {
        zzasw paramProto1 = (zzasw) paramProto;
        throw null;
    }
}
