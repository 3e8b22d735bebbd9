package com.google.android.gms.internal.mlkit_genai_prompt;

import android.content.Context;

import java.util.concurrent.Executor;

import unnamed.EngineState;
import unnamed.ResultFuture;

/**
 * AutoCloseable source of a zzpc, an EngineState, an Executor and a Context, with two calls that
 * turn a zzdq into a ResultFuture, one of them also taking a zzdy; the default zzh throws a
 * NullPointerException.
 */
public interface zzdi
        extends AutoCloseable {
    zzpc zze();

    EngineState zzd();

    Executor zzf();

    Context zzg();

    ResultFuture n(zzdq promptRequest, zzdy inferenceOptions);

    default boolean zzh() {
        throw null;
    }

    ResultFuture R(zzdq promptRequest);
}
