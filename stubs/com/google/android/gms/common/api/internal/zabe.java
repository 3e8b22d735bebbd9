// Stand-in for Play services base's internal API client under its R8 name (not served); only the handler its locked tasks hand failures to.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

public class zabe {
    public final Handler e;

    public zabe(Handler handler) {
        this.e = handler;
    }
}
