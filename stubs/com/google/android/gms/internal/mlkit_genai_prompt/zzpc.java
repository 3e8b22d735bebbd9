// Stand-in for ML Kit GenAI's engine metadata provider that R8 merged under this name; the inference engine only
// hands it out, so no members yet.
package com.google.android.gms.internal.mlkit_genai_prompt;

public interface zzpc {
}
