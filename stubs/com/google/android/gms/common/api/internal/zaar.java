// Stand-in for Play services base's internal connecting state under its R8 name (not served): the lock its tasks run under and the client that gets their failures.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;

public class zaar {
    public final zabe a;
    public final Lock b;

    public zaar(zabe client, Lock lock) {
        this.a = client;
        this.b = lock;
    }
}
