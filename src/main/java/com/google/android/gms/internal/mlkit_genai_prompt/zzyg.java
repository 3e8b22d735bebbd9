/*
 * Holds the constant zero in a and, on class load, calls LazyFactory.create with
 * DefaultInitializer.INSTANCE; it cannot be instantiated.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import unnamed.DefaultInitializer;
import unnamed.LazyFactory;

public final class zzyg {
    public static final int a;

    static {
        a = 0;
        LazyFactory.create(DefaultInitializer.INSTANCE);
    }

    private zzyg() {
    }
}
