/*
 * Provides one shared encoder for zzato messages and, when the class is first loaded, builds
 * twelve chained zzpv descriptors numbered 1 to 12. encode only casts its argument and then
 * throws. Another type ends in ClassCastException, and a zzato ends in NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzato;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

public final class Proto12Encoder implements MessageEncoder {
    public static final Proto12Encoder INSTANCE = new Proto12Encoder();

    @Override
    public final void encode(Object obj, Object context) {
        zzato message = (zzato) obj;
        // Always fails once the message type has been checked.
        throw null;
    }

    static {
        // Each step sets the builder's a field to the next number and passes the result of a() as
        // a zzpv property. buildNext then returns the zzpr for the following number, and only the
        // twelfth goes to build. For example, tag1 gets 1, its descriptor is made, and tag2 is the
        // builder that then receives 2.
        zzpr tag1 = new zzpr();
        tag1.a = 1;
        zzpr tag2 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag1.a()));
        tag2.a = 2;
        zzpr tag3 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag2.a()));
        tag3.a = 3;
        zzpr tag4 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag3.a()));
        tag4.a = 4;
        zzpr tag5 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag4.a()));
        tag5.a = 5;
        zzpr tag6 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag5.a()));
        tag6.a = 6;
        zzpr tag7 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag6.a()));
        tag7.a = 7;
        zzpr tag8 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag7.a()));
        tag8.a = 8;
        zzpr tag9 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag8.a()));
        tag9.a = 9;
        zzpr tag10 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag9.a()));
        tag10.a = 10;
        zzpr tag11 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag10.a()));
        tag11.a = 11;
        zzpr tag12 = DescriptorSupport.buildNext(DescriptorSupport.withProperty(zzpv.class, tag11.a()));
        tag12.a = 12;
        DescriptorSupport.build(DescriptorSupport.withProperty(zzpv.class, tag12.a()));
    }
}
