/*
 * Turns each lifecycle callback into an event on the EventSink, cast to EventChannel. The
 * long-valued a and b send StartEvent and EndEvent carrying that value. The c callback sends an
 * ErrorEvent and then closes the channel with the error, and d sends FinishedEvent.INSTANCE and
 * then closes it with null.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import unnamed.EndEvent;
import unnamed.ErrorEvent;
import unnamed.EventChannel;
import unnamed.EventSink;
import unnamed.FinishedEvent;
import unnamed.LifecycleCallback;
import unnamed.OperationException;
import unnamed.StartEvent;

public final class zzym implements LifecycleCallback {
    public final EventSink a;

    public zzym(EventSink sink) {
        this.a = sink;
    }

    @Override
    public final void a(long j) {
        StartEvent callbackEvent = new StartEvent(j);
        ((EventChannel) this.a).send(callbackEvent);
    }

    @Override
    public final void b(long j) {
        EndEvent callbackEvent = new EndEvent(j);
        ((EventChannel) this.a).send(callbackEvent);
    }

    @Override
    public final void c(OperationException error) {
        ErrorEvent callbackEvent = new ErrorEvent(error);
        EventChannel channel = (EventChannel) this.a;
        // The event is sent before close, so it goes out while the channel is still open.
        channel.send(callbackEvent);
        channel.close(error);
    }

    @Override
    public final void d() {
        EventChannel channel = (EventChannel) this.a;
        channel.send(FinishedEvent.INSTANCE);
        channel.close(null);
    }
}
