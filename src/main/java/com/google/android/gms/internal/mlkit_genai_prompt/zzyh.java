/*
 * Creates a single instance of itself on class load; its private constructor keeps other classes
 * from creating one.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public final class zzyh {
    static {
        new zzyh();
    }

    private zzyh() {
    }
}
