// Stand-in for an ML Kit GenAI scored result that R8 merged under this name; only the score zzyr sorts by.
package com.google.android.gms.internal.mlkit_genai_prompt;

/** A result with a score; zzyr orders results by b(), highest first. */
public abstract class zzhv {
    /** The score of this result. */
    public abstract float b();
}
