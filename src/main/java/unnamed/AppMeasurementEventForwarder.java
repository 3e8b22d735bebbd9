/*
 * Relays measurement events to a remote listener. If the remote call fails, the failure is written
 * to the service's measurement log when that object exists, and is otherwise dropped. The listener
 * and the service are fixed at construction, and each call to a is handled on its own.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjq;

public final class AppMeasurementEventForwarder implements zzjq {
   public final AppMeasurementDynamiteService service;
   public final zzcy eventListener;

   public AppMeasurementEventForwarder(AppMeasurementDynamiteService service, zzcy eventListener) {
      super();
      this.service = service;
      this.eventListener = eventListener;
   }

   @Override
   public final void a(String origin, long timestamp, String name, Bundle params) {
      try {
         this.eventListener.k0(origin, timestamp, name, params);
      } catch (RemoteException e) {
         // The service's measurement object can be null, and in that case the exception is dropped
         // without being logged.
         zzic measurement = this.service.a;
         if (measurement != null) {
            zzgu log = measurement.f;
            // zzic.l is called on the log object before anything is written to it.
            zzic.l(log);
            log.j.b("Event listener threw exception", e);
         }
      }
   }
}
