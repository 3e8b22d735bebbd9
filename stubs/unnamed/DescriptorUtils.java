// Stand-in for the inlined steps of firebase-encoders' FieldDescriptor.Builder (withProperty, build) that R8 merged under this name; only the members the encoders call.
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A descriptor's properties are a map from annotation class to annotation; the encoders build one
 * map per field tag, freeze it, and start the next tag with a fresh zzpr.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** withProperty: a new property map holding one annotation under its class. */
    public static HashMap newTypedMap(Class<? extends Annotation> type, Annotation property) {
        HashMap map = new HashMap();
        map.put(type, property);
        return map;
    }

    /** build: an unmodifiable copy, so later changes to the builder's map do not leak in. */
    public static Map copyUnmodifiable(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Freezes this field's properties and starts the next field's tag builder. */
    public static zzpr newEmptyHolder(HashMap properties) {
        copyUnmodifiable(properties);
        return new zzpr();
    }
}
