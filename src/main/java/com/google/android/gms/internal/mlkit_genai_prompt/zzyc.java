/*
 * Wraps a LifecycleCallback: the two long-valued callbacks reach the wrapped callback only when
 * the flag in a is true. The optional ResultSubject in c is completed with Unit on b and completed
 * exceptionally on c. On c, the error also goes to d together with e and the wrapped callback, and
 * f then runs. Callback d only runs f.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.LifecycleCallback;
import unnamed.LiveDataSubject;
import unnamed.OperationException;
import unnamed.ResultSubject;

public final class zzyc implements LifecycleCallback {
    public final boolean a;
    public final LifecycleCallback b;
    public final ResultSubject c;
    public final zzyd d;
    public final zzaur e;
    public final Function0 f;

    public zzyc(boolean forward, LifecycleCallback callback, ResultSubject result, zzyd tracker, zzaur processor, Function0 onDone) {
        this.a = forward;
        this.b = callback;
        this.c = result;
        this.d = tracker;
        this.e = processor;
        this.f = onDone;
    }

    @Override
    public final void a(long j) {
        if (this.a) {
            this.b.a(j);
        }
    }

    @Override
    public final void b(long j) {
        if (this.a) {
            this.b.b(j);
        }
        // When no ResultSubject was given, b does nothing beyond the optional forwarding.
        ResultSubject result = this.c;
        if (result != null) {
            Unit unit = Unit.INSTANCE;
            ((LiveDataSubject) result).complete(unit);
        }
    }

    @Override
    public final void c(OperationException error) {
        ResultSubject result = this.c;
        if (result != null) {
            ((LiveDataSubject) result).completeExceptionally(error);
        }
        // The wrapped callback is never called directly here, even with the flag set; it is only
        // passed on to d.
        this.d.c(this.e, error, this.b);
        this.f.invoke();
    }

    @Override
    public final void d() {
        this.f.invoke();
    }
}
