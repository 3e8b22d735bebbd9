/*
 * Reuses one class as a general callback object: each constructor fixes the integer type and fills
 * the two untyped slots payload and target, and a later call casts those slots to the types it
 * expects. The shared callbacks onComplete, then and l switch on type. The other methods ignore
 * type and depend on the caller having used the matching constructor, or a cast fails with
 * ClassCastException. The billing log methods wrap the zzkg context held in payload around an
 * event and pass the message to the JsonWriter2 in target, catching every Throwable. Other paths
 * hand work to an executor, a Binder transaction or a Task continuation.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zaaa;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.cloudmessaging.zza;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.internal.cloudmessaging.zzm;
import com.google.android.gms.internal.cloudmessaging.zzn;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.internal.measurement.zzme;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.internal.mlkit_genai_prompt.zzav;
import com.google.android.gms.internal.mlkit_genai_prompt.zzdo;
import com.google.android.gms.internal.mlkit_genai_prompt.zzfu;
import com.google.android.gms.internal.mlkit_genai_prompt.zzfv;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzgl;
import com.google.android.gms.internal.play_billing.zzjj;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjn;
import com.google.android.gms.internal.play_billing.zzjq;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjx;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzke;
import com.google.android.gms.internal.play_billing.zzkg;
import com.google.android.gms.internal.play_billing.zzko;
import com.google.android.gms.internal.play_billing.zzkt;
import com.google.android.gms.internal.play_billing.zzkw;
import com.google.android.gms.internal.play_billing.zzld;
import com.google.android.gms.internal.play_billing.zzlg;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class Dispatcher2
        implements InstanceProvider, OnCompleteListener, zzay, ItemHandlerFactory, CompleterResolver, zzo, Continuation,
        RemoteCall, zzjp, Supplier2 {
    // Selects which of the shared callbacks' behaviours this instance runs.
    public final int type;
    /**
     * First data slot, whose type depends on the constructor: a Messenger for type 16, the current
     * zzkg log context for type 7, a TaskCompletionSource for type 4. logEventWithStatus and
     * logEventFull, and the value step of logEventWithTimeout, replace it, so later log calls
     * carry the new context.
     */
    public Object payload;
    /**
     * Second data slot: the JsonWriter2 for billing logging, the TaskScheduler for type 0, or the
     * zzbs that a() stores before build() runs.
     */
    public Object target;

    /**
     * Picks how to reach the remote side from the binder's interface descriptor, so exactly one of
     * payload and target is non-null afterwards.
     */
    public Dispatcher2(IBinder binder) {
        this.type = 16;
        try {
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            // A plain IMessenger binder is wrapped in a Messenger and kept in payload.
            if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
                this.payload = new Messenger(binder);
                this.target = null;
            } else {
                // Any descriptor other than the two accepted ones is logged and fails through
                // Failures.raise, so no half-built instance is returned.
                if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                    Log.w("MessengerIpcClient",
                            "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                    Failures.raise();
                    throw null;
                }
                this.target = new zzd(binder);
                this.payload = null;
            }
        } catch (Throwable e) {
            // Passes on a RemoteException from getInterfaceDescriptor, or any other throwable,
            // unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Used with the type 2 constructor. It creates a new ServiceComponent on each call from the
     * Context held inside the CompatConverter and a freshly provided ServiceDependency.
     */
    @Override
    public final Object provide() {
        Context context = (Context) ((CompatConverter) this.payload).target;
        ServiceDependency dependency = (ServiceDependency) ((DependencyProvider) this.target).provide();
        AdStateHolder adStateHolder = new AdStateHolder(13);
        return new ServiceComponent(context, dependency, adStateHolder);
    }

    /**
     * Used with payload as the zzfv and target as the zzfu. It starts preparation and ties the
     * result to the completer. On failure the completer gets the exception and null is returned.
     * On success a fixed tag string is returned.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        zzfv engine = (zzfv) this.payload;
        zzfu request = (zzfu) this.target;
        PrepareCallback callback = new PrepareCallback(engine, completer);
        zzav prepared;
        try {
            // The PrepareCallback built above receives the completer, so completion is reported
            // through it and not through this return value.
            prepared = engine.c(request.a(), callback);
        } catch (RemoteException e) {
            Log.e("zzfv", "Failed to prepare inference engine.", e);
            completer.setException(zzdo.c(6, "Failed to prepare inference engine.", e));
            return null;
        } catch (RuntimeException e) {
            Log.e("zzfv", "Failed to prepare inference engine.", e);
            completer.setException(zzdo.c(0, "Failed to prepare inference engine.", e));
            return null;
        }
        // If the completer is cancelled, a TaskRunnable5 built from the prepared handle runs on
        // engine.d.
        completer.addCancellationListener(new TaskRunnable5(prepared, 2), engine.d);
        return "prepareInferenceEngineFuture";
    }

    /**
     * Forwards the event to the zzcy in payload. A RemoteException is not passed on: it is logged
     * through the target service's logger when that service is non-null, and otherwise dropped.
     */
    @Override
    public final void b(String str, long j, String str2, Bundle bundle) {
        try {
            ((zzcy) this.payload).k0(str, j, str2, bundle);
        } catch (RemoteException exception) {
            zzic service = ((AppMeasurementDynamiteService) this.target).a;
            if (service != null) {
                zzgu logger = service.f;
                zzic.l(logger);
                logger.j.b("Event interceptor threw exception", exception);
            }
        }
    }

    /**
     * getClass() on event throws NullPointerException for null before anything is queued. The
     * task, which holds this instance, runs on the executor of target, so target must be an
     * ExecutorScheduler.
     */
    public final void enqueue(ChannelEvent event, EventRecord report) {
        event.getClass();
        TaskScheduler scheduler = (TaskScheduler) this.target;
        QueuedTask task = new QueuedTask(this, event, report, 9);
        scheduler.getClass();
        ((ExecutorScheduler) scheduler).executor.execute(task);
    }

    /**
     * Same executor hand-off as enqueue, but the DispatchTask goes straight to the EventSink in
     * payload, with its flag fixed at false.
     */
    public final void dispatch(ChannelEvent event, int i2) {
        event.getClass();
        TaskScheduler scheduler = (TaskScheduler) this.target;
        DispatchTask task = new DispatchTask((EventSink) this.payload, event, false, i2);
        scheduler.getClass();
        ((ExecutorScheduler) scheduler).executor.execute(task);
    }

    /**
     * Logs with the stored context in payload. This catch and the one in logEventWithRequest both
     * keep logging failures from reaching the caller.
     */
    public final void logEvent(zzjl jl) {
        try {
            logEventWithRequest(jl, (zzkg) this.payload);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Requires a() to have stored the zzbs first; until then target is null and StateErrors.fail
     * is called with a message naming zzbs. The instance must come from the ConsentSource
     * constructor, since payload is cast to ConsentSource.
     */
    public final OnlineWorldItemHandler build() {
        zzbs consentInfo = (zzbs) this.target;
        if (consentInfo != null) {
            return new OnlineWorldItemHandler((ConsentSource) this.payload, consentInfo);
        }
        StateErrors.fail(String.valueOf(zzbs.class.getCanonicalName()).concat(" must be set"));
        return null;
    }

    /**
     * Applies value to the stored context through zzkg.D, keeps the rebuilt context in payload and
     * then logs. Every later log call on this instance therefore carries the value.
     */
    public final void logEventWithStatus(zzjl event, int value) {
        try {
            zzgl builder = (zzke) ((zzkg) this.payload).k();
            builder.f();
            zzkg.D((zzkg) builder.b, value);
            this.payload = (zzkg) builder.c();
            logEvent(event);
        } catch (Throwable e) {
            zzc.j("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * The value is stored in payload as in logEventWithStatus, but the timeout goes only into a
     * local copy. For example, with timeout 500 this message carries 500, while payload and later
     * messages do not.
     */
    public final void logEventWithTimeout(zzjl event, int value, long timeout) {
        try {
            zzgl builder = (zzke) ((zzkg) this.payload).k();
            builder.f();
            zzkg.D((zzkg) builder.b, value);
            zzkg logContext = (zzkg) builder.c();
            this.payload = logContext;
            // Zero means no timeout, and the context is used unchanged.
            if (timeout != 0L) {
                zzke contextBuilder = (zzke) logContext.k();
                contextBuilder.j(timeout);
                logContext = (zzkg) contextBuilder.c();
            }
            logEventWithRequest(event, logContext);
        } catch (Throwable e) {
            zzc.j("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Sets flag through zzkt.r on the event's v() part and rebuilds the event, leaving payload
     * untouched. If that rebuild throws, the method logs the failure and returns, so nothing is
     * sent.
     */
    public final void logEventWithFlag(zzjl event, long timeout, boolean flag) {
        zzjl updated;
        try {
            zzgl eventBuilder = (zzjj) event.k();
            zzgl flagBuilder = (zzko) event.v().k();
            flagBuilder.f();
            zzkt.r((zzkt) flagBuilder.b, flag);
            eventBuilder.f();
            zzjl.q((zzjl) eventBuilder.b, (zzkt) flagBuilder.c());
            updated = (zzjl) eventBuilder.c();
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
            return;
        }
        // The timeout, when non-zero, goes into a local copy only, so the stored context stays as
        // it was.
        zzkg logContext = (zzkg) this.payload;
        try {
            if (timeout != 0L) {
                zzke contextBuilder = (zzke) logContext.k();
                contextBuilder.j(timeout);
                logContext = (zzkg) contextBuilder.c();
            }
            logEventWithRequest(updated, logContext);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Combines logEventWithStatus and logEventWithFlag. The value is stored in payload for good,
     * the flag changes only this event, and a non-zero timeout changes only this message's
     * context.
     */
    public final void logEventFull(zzjl event, int value, long timeout, boolean flag) {
        zzjl updated;
        try {
            zzgl builder = (zzke) ((zzkg) this.payload).k();
            builder.f();
            zzkg.D((zzkg) builder.b, value);
            // Stored before the event is rebuilt, so the value stays in payload even if the event
            // rebuild then fails and nothing is logged.
            this.payload = (zzkg) builder.c();
            zzgl eventBuilder = (zzjj) event.k();
            zzgl flagBuilder = (zzko) event.v().k();
            flagBuilder.f();
            zzkt.r((zzkt) flagBuilder.b, flag);
            eventBuilder.f();
            zzjl.q((zzjl) eventBuilder.b, (zzkt) flagBuilder.c());
            updated = (zzjl) eventBuilder.c();
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
            return;
        }
        zzkg logContext = (zzkg) this.payload;
        try {
            if (timeout != 0L) {
                zzke contextBuilder = (zzke) logContext.k();
                contextBuilder.j(timeout);
                logContext = (zzkg) contextBuilder.c();
            }
            logEventWithRequest(updated, logContext);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Same flow as logEventWithFlag for a purchase message: the flag goes into its s() part,
     * payload is not changed, and the result is sent through logPurchaseWithRequest.
     */
    public final void logPurchaseEvent(com.google.android.gms.internal.play_billing.zzjp purchase, long timeout,
            boolean flag) {
        com.google.android.gms.internal.play_billing.zzjp updated;
        try {
            zzgl purchaseBuilder = (zzjn) purchase.k();
            zzgl flagBuilder = (zzko) purchase.s().k();
            flagBuilder.f();
            zzkt.r((zzkt) flagBuilder.b, flag);
            purchaseBuilder.f();
            com.google.android.gms.internal.play_billing.zzjp.v(
                    (com.google.android.gms.internal.play_billing.zzjp) purchaseBuilder.b, (zzkt) flagBuilder.c());
            updated = (com.google.android.gms.internal.play_billing.zzjp) purchaseBuilder.c();
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
            return;
        }
        zzkg logContext = (zzkg) this.payload;
        try {
            if (timeout != 0L) {
                zzke contextBuilder = (zzke) logContext.k();
                contextBuilder.j(timeout);
                logContext = (zzkg) contextBuilder.c();
            }
            logPurchaseWithRequest(updated, logContext);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Remote call for two setups. Type 11 sends a Parcel through the measurement service's y0. Any
     * other type performs a registration transaction on the cloud messaging service. Any throwable
     * is passed on unchanged through rethrow.
     */
    @Override
    public final void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        try {
            switch (this.type) {
                // Writes the parcel in this order: callback, payload string, an int 0, the target
                // string array and a null byte array. The receiving side reads the fields in this
                // order.
                case 11: {
                    BaseGmsClient gmsClient = (zzku) anyClient;
                    int unusedConstant = zzkk.k;
                    TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
                    zzbl service = (com.google.android.gms.internal.measurement.zzkt) gmsClient.getService();
                    String[] values = (String[]) this.target;
                    String str = (String) this.payload;
                    Parcel parcel = service.x0();
                    zzbn.c(parcel, callback);
                    parcel.writeString(str);
                    parcel.writeInt(0);
                    parcel.writeStringArray(values);
                    parcel.writeByteArray(null);
                    service.y0(1, parcel);
                    return;
                }
                // Expects payload to be a zzm and target a RegisterRequest. The request's f field
                // is overwritten with the app's version code on each call.
                default: {
                    zzm messaging = (zzm) this.payload;
                    BaseGmsClient gmsClient = (com.google.android.gms.internal.cloudmessaging.zzd) anyClient;
                    RegistrationCallback callback = new RegistrationCallback(messaging, taskCompletionSource);
                    Context context = messaging.a;
                    int versionCode = 0;
                    try {
                        // If the package is not found, the version code stays 0 and registration
                        // still goes ahead.
                        versionCode = Wrappers.a(context).b(0, context.getPackageName()).versionCode;
                    } catch (PackageManager.NameNotFoundException unused) {
                        // The version code stays 0 when the package cannot be found.
                    }
                    RegisterRequest request = (RegisterRequest) this.target;
                    request.f = versionCode;
                    zza service = (zze) gmsClient.getService();
                    gmsClient.getContext();
                    int unusedConstant = zzn.a;
                    Parcelable.Creator<ComplianceOptions> complianceCreator = ComplianceOptions.CREATOR;
                    new ComplianceOptions.Builder();
                    ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
                    Parcelable.Creator<ApiMetadata> metadataCreator = ApiMetadata.CREATOR;
                    // Metadata is built from the compliance options, then copied into a second
                    // builder with b set to true. Only that copy is sent.
                    ApiMetadata.Builder builder = new ApiMetadata.Builder();
                    builder.a = options;
                    ApiMetadata metadata = builder.a();
                    ApiMetadata.Builder copyBuilder = new ApiMetadata.Builder();
                    copyBuilder.a = metadata.a;
                    copyBuilder.c = metadata.c;
                    copyBuilder.b = true;
                    ApiMetadata apiMetadata = copyBuilder.a();
                    service.getClass();
                    Parcel data = Parcel.obtain();
                    // The interface token must match the descriptor the service checks before it
                    // reads the rest of the parcel.
                    data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                    int unusedMarker = com.google.android.gms.internal.cloudmessaging.zzc.a;
                    data.writeStrongBinder(callback);
                    // Each 1 written before a parcelable is the AIDL marker that a non-null value
                    // follows.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    data.writeInt(1);
                    apiMetadata.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        // readException rethrows any exception the service wrote into the reply.
                        // The finally block recycles both parcels even when transact or
                        // readException throws.
                        service.a.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            // A RemoteException from transact is checked, so it is passed through rethrow instead
            // of being declared.
            throw rethrow(e);
        }
    }

    /**
     * Wraps the zzjx in a zzkw message with the stored context through zzkw.v and sends it to the
     * JsonWriter2 in target.
     */
    public final void logBillingStatus(zzjx zzjx) {
        try {
            com.google.android.gms.internal.play_billing.zzku zzkuVar = zzkw.s();
            zzkuVar.h((zzkg) this.payload);
            zzkuVar.f();
            zzkw.v((zzkw) zzkuVar.b, zzjx);
            zzkw message = (zzkw) zzkuVar.c();
            ((JsonWriter2) this.target).log(message);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Builds a zzkd with 4 set through zzkd.v and the billing-result update action. The response
     * code and debug message are added only when billingResult is non-null. A null result still
     * produces a message without those fields.
     */
    public final void logBillingResult(BillingResult billingResult, long j) {
        zzgl builder;
        com.google.android.gms.internal.play_billing.zzku messageBuilder;
        try {
            builder = zzkd.q();
            builder.f();
            zzkd.v((zzkd) builder.b, 4);
            zzjz zzjz = com.google.android.gms.internal.play_billing.zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            builder.f();
            zzkd.r((zzkd) builder.b, zzjz);
            if (billingResult != null) {
                zzjq resultBuilder = zzju.r();
                resultBuilder.i(billingResult.getResponseCode());
                String debugMessage = billingResult.getDebugMessage();
                resultBuilder.f();
                zzju.t((zzju) resultBuilder.b, debugMessage);
                builder.f();
                zzkd.s((zzkd) builder.b, (zzju) resultBuilder.c());
            }
            messageBuilder = zzkw.s();
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
            return;
        }
        // As in the other log methods, a non-zero j changes only this message's context copy,
        // never payload.
        zzkg logContext = (zzkg) this.payload;
        try {
            if (j != 0L) {
                zzke contextBuilder = (zzke) logContext.k();
                contextBuilder.j(j);
                logContext = (zzkg) contextBuilder.c();
            }
            messageBuilder.h(logContext);
            messageBuilder.f();
            zzkw.w((zzkw) messageBuilder.b, (zzkd) builder.c());
            zzkw message = (zzkw) messageBuilder.c();
            ((JsonWriter2) this.target).log(message);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Builds a zzkd with zzkd.t applied, 2 set through zzkd.v and the zzld attached, wraps it with
     * the stored context and sends it. Any failure is logged and dropped.
     */
    public final void logSubscriptionEvent(zzld zzld) {
        try {
            com.google.android.gms.internal.play_billing.zzku messageBuilder = zzkw.s();
            messageBuilder.h((zzkg) this.payload);
            zzgl builder = zzkd.q();
            builder.f();
            zzkd.t((zzkd) builder.b);
            builder.f();
            zzkd.v((zzkd) builder.b, 2);
            builder.f();
            zzkd.u((zzkd) builder.b, zzld);
            messageBuilder.f();
            zzkw.w((zzkw) messageBuilder.b, (zzkd) builder.c());
            zzkw message = (zzkw) messageBuilder.c();
            ((JsonWriter2) this.target).log(message);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Removes a finished TaskCompletionSource from whichever registry this instance was built for,
     * so the registry does not keep completed entries.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            // Removal happens under tracker.lock, so it cannot overlap other updates of pending
            // that hold the same lock.
            case 3: {
                RequestTracker tracker = (RequestTracker) this.payload;
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                synchronized (tracker.lock) {
                    tracker.pending.remove(source);
                    return;
                }
            }
            // Type 4 keeps the source in payload and the zaaa in target, the reverse of the other
            // cases, to match its constructor. This removal takes no lock.
            case 4: {
                ((zaaa) this.target).b.remove((TaskCompletionSource) this.payload);
                return;
            }
            default: {
                CallTracker tracker = (CallTracker) this.payload;
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                synchronized (tracker.lock) {
                    tracker.pending.remove(source);
                    return;
                }
            }
        }
    }

    /**
     * Attaches the zzlg through zzkw.q under the stored context and sends it.
     */
    public final void logEventInfo(zzlg zzlg) {
        try {
            JsonWriter2 writer = (JsonWriter2) this.target;
            com.google.android.gms.internal.play_billing.zzku zzkwVar = zzkw.s();
            zzkwVar.h((zzkg) this.payload);
            zzkwVar.f();
            zzkw.q((zzkw) zzkwVar.b, zzlg);
            writer.log((zzkw) zzkwVar.c());
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null zzlk is ignored and nothing is logged.
     */
    public final void logEventKey(zzlk zzlk) {
        if (zzlk == null) {
            return;
        }
        try {
            com.google.android.gms.internal.play_billing.zzku zzFull = zzkw.s();
            zzFull.h((zzkg) this.payload);
            zzFull.f();
            zzkw.r((zzkw) zzFull.b, zzlk);
            ((JsonWriter2) this.target).log((zzkw) zzFull.c());
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Uses the context passed in, not payload, so callers can send a per-message context with a
     * timeout without changing stored state. A null request is ignored.
     */
    public final void logEventWithRequest(zzjl request, zzkg logger) {
        if (request == null) {
            return;
        }
        try {
            com.google.android.gms.internal.play_billing.zzku zzld = zzkw.s();
            zzld.h(logger);
            zzld.f();
            zzkw.t((zzkw) zzld.b, request);
            zzkw message = (zzkw) zzld.c();
            ((JsonWriter2) this.target).log(message);
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Purchase counterpart of logEventWithRequest: it attaches the message through zzkw.u, and a
     * null purchase is ignored.
     */
    public final void logPurchaseWithRequest(com.google.android.gms.internal.play_billing.zzjp purchase, zzkg logger) {
        if (purchase == null) {
            return;
        }
        try {
            com.google.android.gms.internal.play_billing.zzku zzFull = zzkw.s();
            zzFull.h(logger);
            zzFull.f();
            zzkw.u((zzkw) zzFull.b, purchase);
            ((JsonWriter2) this.target).log((zzkw) zzFull.c());
        } catch (Throwable th) {
            zzc.j("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Continuation that may replace the incoming task. When no condition matches, the original
     * task is returned unchanged.
     */
    @Override
    public final Object then(Task rpc) {
        switch (this.type) {
            case 10: {
                // Type 10: an UnsupportedApiCallException, or an ApiException whose a.a equals
                // 29514, makes the method call client.c(request.x()) and return that new task
                // instead.
                boolean unsupported = rpc.getException() instanceof UnsupportedApiCallException;
                zzme request = (zzme) this.target;
                zzkk client = (zzkk) this.payload;
                if (unsupported) {
                    rpc = client.c(request.x());
                } else if (rpc.getException() instanceof ApiException) {
                    ApiException exception = (ApiException) rpc.getException();
                    exception.getClass();
                    if (exception.a.a == 29514) {
                        rpc = client.c(request.x());
                    }
                }
                return rpc;
            }
            // Default case: only a successful result bundle that contains the key google.messenger
            // leads to a second call, client.b with the stored data bundle. That call is chained
            // through AdStateHolder.CONTINUATION on ExecutorHolder.EXECUTOR.
            default: {
                Rpc client = (Rpc) this.payload;
                Bundle data = (Bundle) this.target;
                if (rpc.isSuccessful()) {
                    BaseBundle result = (Bundle) rpc.getResult();
                    int unusedConstant = Rpc.h;
                    if (result != null && result.containsKey("google.messenger")) {
                        rpc = client.b(data).onSuccessTask(ExecutorHolder.EXECUTOR, AdStateHolder.CONTINUATION);
                    }
                }
                return rpc;
            }
        }
    }

    /**
     * Creates a new PlayCoreRequester on each call. The Context comes from the ContextModule in
     * payload, and the dependency comes from the Supplier2 in target, evaluated at call time.
     */
    @Override
    public final Object get() {
        Context context = ((ContextHolder) ((ContextModule) this.payload).holder).context;
        Object dependency = ((Supplier2) this.target).get();
        return new PlayCoreRequester(context, (RequestDependency) dependency);
    }

    /**
     * Stores the zzbs for build() and returns this instance, so the two calls can be chained.
     */
    @Override
    public final Dispatcher2 a(zzbs consentInfo) {
        this.target = consentInfo;
        return this;
    }

    /**
     * General constructor: the caller chooses type and both slots directly and must match them to
     * the method that will run.
     */
    public Dispatcher2(int i, Object obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * The ProviderConfig argument is not stored.
     */
    public Dispatcher2(CompatConverter compatConverter, DependencyProvider provider, ProviderConfig config) {
        super();
        this.type = 2;
        this.payload = compatConverter;
        this.target = provider;
    }

    /**
     * The argument order is swapped when stored: request goes into payload and serviceConnection
     * into target. isInline is not stored.
     */
    public Dispatcher2(Object serviceConnection, Object request, boolean isInline, int i) {
        this.type = i;
        this.payload = request;
        this.target = serviceConnection;
    }

    /**
     * Leaves target null until a() supplies the zzbs that build() requires.
     */
    public Dispatcher2(ConsentSource consentSource) {
        super();
        this.type = 5;
        this.payload = consentSource;
    }

    /**
     * Opens the odt_storage preferences with mode 0, which is Context.MODE_PRIVATE.
     */
    public Dispatcher2(Context context) {
        super();
        this.type = 1;
        this.payload = context.getSharedPreferences("odt_storage", 0);
        this.target = new PagerHolder(6);
    }

    /**
     * Sets up the billing logger. The transport sends PLAY_BILLING_LIBRARY messages in proto
     * encoding, serialized through zzfa.b(). The given zzkg becomes the starting context.
     */
    public Dispatcher2(Context context, zzkg request) {
        super();
        this.type = 7;
        JsonWriter2 jsonWriter2 = new JsonWriter2();
        try {
            ServiceLocator.initialize(context);
            jsonWriter2.transport = ServiceLocator.getInstance()
                    .forDestination(Destinations.DEFAULT)
                    .create("PLAY_BILLING_LIBRARY", new Encoding("proto"), message -> ((zzfa) message).b());
        } catch (Throwable e) {
            // Any failure during transport setup marks the writer disabled, so the constructor
            // still completes.
            jsonWriter2.disabled = true;
        }
        this.target = jsonWriter2;
        this.payload = request;
    }

    /**
     * Type 6 leaves both slots null.
     */
    public Dispatcher2() {
        super();
        this.type = 6;
    }

    /**
     * requireNonNull rejects a null zaaa here, before onComplete would need it.
     */
    public Dispatcher2(zaaa zaaaVar, TaskCompletionSource taskCompletionSource) {
        super();
        this.type = 4;
        this.payload = taskCompletionSource;
        Objects.requireNonNull(zaaaVar);
        this.target = zaaaVar;
    }

    /**
     * Only target is set; payload stays null.
     */
    public Dispatcher2(zzoc zzoc) {
        super();
        this.type = 13;
        this.target = zzoc;
    }

    /**
     * Both arguments are null-checked through getClass() before being stored, so enqueue and
     * dispatch can rely on them.
     */
    public Dispatcher2(EventSink sink, TaskScheduler scheduler) {
        super();
        this.type = 0;
        sink.getClass();
        scheduler.getClass();
        this.payload = sink;
        this.target = scheduler;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast has no effect at run time, so a checked throwable passes through as
        // well. The RuntimeException return type lets callers write throw rethrow(e), so the
        // compiler treats that path as ending there.
        throw (T) thrown;
    }
}
