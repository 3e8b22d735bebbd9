// Stand-in for ML Kit GenAI's prompt request that R8 merged under this name; its inference engine and processors
// only pass it along, so no members yet.
package com.google.android.gms.internal.mlkit_genai_prompt;

public interface zzdq {
}
