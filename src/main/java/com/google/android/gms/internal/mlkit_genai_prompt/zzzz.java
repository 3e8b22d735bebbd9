/*
 * The int constructor ignores its argument, and the private no-arg constructor throws a
 * NullPointerException.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public final class zzzz {
    public zzzz(int i) {
    }

    private zzzz() {
        throw null;
    }
}
