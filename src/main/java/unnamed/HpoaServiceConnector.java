/*
 * Sets up a connection manager for "HpoaService" only when zzf.a approves the activity, and leaves
 * the service field null otherwise, so users must check it for null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.internal.playcore_hsdp.zzf;

public final class HpoaServiceConnector implements ServiceClient {
   public final Activity activity;
   public final ServiceConnectionManager service;

   public HpoaServiceConnector(Activity activity, Intent intent) {
      super();
      this.activity = activity;
      if (zzf.a(activity)) {
         // The manager gets the application context rather than the activity itself, together with
         // the caller's intent and a converter built with argument 5.
         this.service = new ServiceConnectionManager(activity.getApplicationContext(), "HpoaService", intent, new InterfaceConverter(5));
      } else {
         this.service = null;
      }
   }
}
