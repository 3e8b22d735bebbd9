package com.google.android.gms.internal.mlkit_genai_prompt;

import android.content.Context;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Abstract configuration that supplies a Context, an ExecutorService, an Executor, a boolean, a
 * Duration, a ScheduledExecutorService and an Optional, each through its own accessor.
 */
public abstract class zzdn {
    public abstract Context a();

    public abstract ExecutorService b();

    public abstract Executor c();

    public abstract boolean d();

    public abstract Duration e();

    public abstract ScheduledExecutorService f();

    public abstract Optional g();
}
