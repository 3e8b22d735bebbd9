// Stand-in for the ML Kit GenAI prompt defaults class R8 merged under this name; Bootstrap only constructs it.
package com.google.android.gms.internal.mlkit_genai_prompt;

/** Created once by Bootstrap's static initializer; it holds nothing the app reads. */
public final class PromptDefaults {
    public PromptDefaults() {
    }
}
