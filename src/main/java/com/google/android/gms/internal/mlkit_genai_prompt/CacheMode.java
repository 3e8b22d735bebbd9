/*
 * Enumerates two inference modes: one that runs with a cache and one that runs without it.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public enum CacheMode {
    INFERENCE_WITHOUT_CACHE,
    INFERENCE_WITH_CACHE;

    CacheMode() {
    }
}
