// Stand-in for ML Kit GenAI's shaded copy of firebase-encoders' @Protobuf field annotation that R8 merged under this name; only the tag the encoders set.
package com.google.android.gms.internal.mlkit_genai_prompt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field descriptor with its proto field number. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface zzpv {
    /** The proto field number (tag). */
    int a();
}
