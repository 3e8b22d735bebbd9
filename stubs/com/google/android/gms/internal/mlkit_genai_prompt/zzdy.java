// Stand-in for ML Kit GenAI's inference options that R8 merged under this name; the inference engine only takes
// them with a request, so no members yet.
package com.google.android.gms.internal.mlkit_genai_prompt;

public interface zzdy {
}
