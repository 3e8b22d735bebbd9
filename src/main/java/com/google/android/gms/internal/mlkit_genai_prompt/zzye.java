/*
 * Lists five request kinds: cache creation, and inference with or without a cache, plain or
 * structured-output.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public enum zzye {
    INFERENCE_WITHOUT_CACHE,
    CACHE_CREATION,
    INFERENCE_WITH_CACHE,
    STRUCTURED_OUTPUT_INFERENCE_WITHOUT_CACHE,
    STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE
}
