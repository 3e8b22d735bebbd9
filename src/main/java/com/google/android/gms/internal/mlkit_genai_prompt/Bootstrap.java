/*
 * The static initializer creates one Bootstrap and one PromptDefaults instance when the class is
 * loaded.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public final class Bootstrap {
    static {
        new Bootstrap();
        new PromptDefaults();
    }

    private Bootstrap() {
    }
}
