/*
 * Runs one of two measurement tasks on a zzlj service, selected by type, and hands the outcome
 * through a shared AtomicReference. Type 0 fills the reference directly while holding its monitor
 * and then notifies it, so a thread waiting on that reference can wake and read it. Any other type
 * reads a saved Bundle from the preferences and queues a ServiceCallRunnable that receives the
 * same reference.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementRunnable implements Runnable {
    public final int type;
    public final zzlj service;
    public final AtomicReference result;

    public MeasurementRunnable(zzlj service, AtomicReference result, int type) {
        this.type = type;
        // Type 1 stores the service without a check, while every other type rejects a null service
        // with NullPointerException.
        switch (type) {
            case 1:
                this.service = service;
                this.result = result;
                return;
            default:
                this.result = result;
                Objects.requireNonNull(service);
                this.service = service;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AtomicReference reference = this.result;
                // notify requires the caller to hold the reference's monitor, and would otherwise
                // throw IllegalMonitorStateException.
                synchronized (reference) {
                    // Because notify sits in finally, it still runs when computing the value
                    // throws, so the waiting thread is woken either way.
                    try {
                        zzic measurement = (zzic) this.service.host;
                        reference.set(measurement.d.y(measurement.p().w(), zzfy.c0));
                    } finally {
                        // wake the thread waiting for this result
                        this.result.notify();
                    }
                }
                return;
            default:
                zzlj component = this.service;
                MeasurementPrefs prefs = ((zzic) component.host).e;
                zzic.j(prefs);
                Bundle bundle = prefs.savedBundle.read();
                zznl serviceClient = ((zzic) component.host).n();
                AtomicReference atomicReference = this.result;
                serviceClient.p();
                serviceClient.q();
                zzr appInfo = serviceClient.G(false);
                // This branch never sets the reference itself; it only passes it on, together with
                // the app info and the saved bundle.
                serviceClient.E(new ServiceCallRunnable(serviceClient, atomicReference, appInfo, bundle, 12, false));
                return;
        }
    }
}
