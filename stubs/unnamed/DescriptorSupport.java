// Stand-in for another R8-merged copy of firebase-encoders' FieldDescriptor.Builder steps (same work as DescriptorUtils); only the members the encoders call.
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/** Same steps as DescriptorUtils under the names these encoders were compiled against. */
public final class DescriptorSupport {
    private DescriptorSupport() {
    }

    public static HashMap withProperty(Class<? extends Annotation> type, Annotation property) {
        return DescriptorUtils.newTypedMap(type, property);
    }

    public static HashMap property(Class<? extends Annotation> type, Annotation property) {
        return DescriptorUtils.newTypedMap(type, property);
    }

    public static zzpr buildNext(HashMap properties) {
        return DescriptorUtils.newEmptyHolder(properties);
    }

    public static zzpr next(HashMap properties) {
        return DescriptorUtils.newEmptyHolder(properties);
    }

    public static Map build(HashMap properties) {
        return DescriptorUtils.copyUnmodifiable(properties);
    }

    public static Map finish(HashMap properties) {
        return DescriptorUtils.copyUnmodifiable(properties);
    }
}
