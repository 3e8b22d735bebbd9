/*
 * Client proxy over an IBinder with a fixed interface descriptor. w0 starts a request Parcel that
 * carries the descriptor token, and x0 sends it under a transaction code and then releases it.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder a;
    public final String b;

    public zza(IBinder iBinder, String str) {
        this.a = iBinder;
        this.b = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    public final Parcel w0() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.b);
        return parcelObtain;
    }

    public final void x0(int i, Parcel parcel) {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a result and no reply
            // parcel is passed.
            this.a.transact(i, parcel, null, 1);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            // The parcel is recycled whether or not transact throws, so callers must not use it
            // after x0.
            parcel.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
