/*
 * Builds create and close records for a cache mode fixed at construction. The constructor keeps
 * the mode, wraps a request config set to GENERATION_MODE_REGENERATIVE in a zzaro, and takes the
 * receiver in c from zzavk.a(). zza and zzc each put a details object holding that config into a
 * zzanv, wrap it in a zzavd, and pass it to c with the event type that the static a picks.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import unnamed.RequestType;
import unnamed.TypedHandler;
import unnamed.VariantDispatcher;

public final class zzyj implements zzaty {
    public final zzaam a;
    public final zzaro b;
    public final zzavc c;

    public zzyj(TypedHandler handler, zzaam cacheMode) {
        this.a = cacheMode;
        zzarm createRequestConfig = new zzarm();
        createRequestConfig.a = zzarn.GENERATION_MODE_REGENERATIVE;
        this.b = new zzaro(createRequestConfig);
        this.c = zzavk.a();
    }

    // Picks the logged event type for a cache mode and request type.
    public static final zzanu a(zzaam cacheMode, RequestType requestType, boolean isStructuredOutputRequest) {
        zzaam defaultMode = zzaam.INFERENCE_WITHOUT_CACHE;
        RequestType defaultType = RequestType.CREATE;
        // Only cache-mode ordinals 0 and 1 are handled, and within each only request-type ordinals
        // 0 to 3. Anything else goes to VariantDispatcher.throwNotSupported, and null is returned
        // if that call returns. For example, mode ordinal 1, request ordinal 1 and a structured
        // flag of true give SAPI_PROMPT_STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE_INFERENCE.
        int ordinal = cacheMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                int ordinal2 = requestType.ordinal();
                if (ordinal2 == 0) {
                    return zzanu.SAPI_PROMPT_INFERENCE_WITH_CACHE_CREATE;
                }
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        // Token counting gives the same events in both modes, and only the
                        // structured flag changes the result.
                        return isStructuredOutputRequest ? zzanu.SAPI_PROMPT_STRUCTURED_OUTPUT_COUNT_TOKENS : zzanu.SAPI_PROMPT_COUNT_TOKENS;
                    }
                    if (ordinal2 == 3) {
                        return zzanu.SAPI_PROMPT_INFERENCE_WITH_CACHE_CLOSE;
                    }
                    VariantDispatcher.throwNotSupported();
                    return null;
                }
                if (isStructuredOutputRequest) {
                    return zzanu.SAPI_PROMPT_STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE_INFERENCE;
                }
                return zzanu.SAPI_PROMPT_INFERENCE_WITH_CACHE_INFERENCE;
            }
            VariantDispatcher.throwNotSupported();
            return null;
        }
        // Mode ordinal 0 picks the events without WITH_CACHE. As in mode 1, request ordinals 0 and
        // 3 ignore the structured flag.
        int ordinal3 = requestType.ordinal();
        if (ordinal3 == 0) {
            return zzanu.SAPI_PROMPT_CREATE;
        }
        if (ordinal3 != 1) {
            if (ordinal3 == 2) {
                return isStructuredOutputRequest ? zzanu.SAPI_PROMPT_STRUCTURED_OUTPUT_COUNT_TOKENS : zzanu.SAPI_PROMPT_COUNT_TOKENS;
            }
            if (ordinal3 == 3) {
                return zzanu.SAPI_PROMPT_CLOSE;
            }
            VariantDispatcher.throwNotSupported();
            return null;
        }
        if (isStructuredOutputRequest) {
            return zzanu.SAPI_PROMPT_STRUCTURED_OUTPUT_INFERENCE;
        }
        return zzanu.SAPI_PROMPT_INFERENCE;
    }

    @Override
    public final void zza() {
        // The create details go into field c of the event, while zzc puts its close details into
        // field d.
        zzanv logEvent = new zzanv();
        zzarg createDetails = new zzarg();
        createDetails.a = this.b;
        logEvent.c = new zzarh(createDetails);
        zzavd envelope = new zzavd(logEvent);
        RequestType requestType = RequestType.CREATE;
        zzanu eventType = a(this.a, requestType, false);
        this.c.a(envelope, eventType);
    }

    @Override
    public final void zzc() {
        zzanv logEvent = new zzanv();
        zzarc closeDetails = new zzarc();
        closeDetails.a = this.b;
        logEvent.d = new zzard(closeDetails);
        zzavd envelope = new zzavd(logEvent);
        RequestType requestType = RequestType.CLOSE;
        zzanu eventType = a(this.a, requestType, false);
        this.c.a(envelope, eventType);
    }
}
