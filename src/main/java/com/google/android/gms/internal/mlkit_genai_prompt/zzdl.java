package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that posts each runnable to a Handler bound to the main looper, so tasks run on the
 * main thread in the order they were posted; b is a shared instance.
 */
public final class zzdl
        implements Executor {
    public static final zzdl b = new zzdl();
    public final Handler a = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}
