// Stand-in for ML Kit GenAI's shaded builder of the @Protobuf (zzpv) annotation that R8 merged under this name; only the members the encoders use.
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.lang.annotation.Annotation;

/** Set the tag in a, then a() gives the zzpv annotation instance carrying it. */
public final class zzpr {
    /** The proto field number the next a() call puts into the annotation. */
    public int a;

    public final zzpv a() {
        return new Tag(this.a);
    }

    /** Value-based annotation instance, as the encoders compare descriptors by their properties. */
    private static final class Tag implements zzpv {
        private final int tag;

        Tag(int tag) {
            this.tag = tag;
        }

        @Override
        public int a() {
            return tag;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return zzpv.class;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal to any zzpv with the same tag, as Annotation.equals requires.
            return other instanceof zzpv && ((zzpv) other).a() == tag;
        }

        @Override
        public int hashCode() {
            // Annotation.hashCode: (127 * name.hashCode()) ^ value.hashCode() summed over members.
            return (127 * "a".hashCode()) ^ Integer.valueOf(tag).hashCode();
        }

        @Override
        public String toString() {
            return "@com.google.android.gms.internal.mlkit_genai_prompt.zzpv(a=" + tag + ")";
        }
    }
}
