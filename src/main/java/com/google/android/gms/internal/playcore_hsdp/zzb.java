/*
 * Binder stub that registers itself under the given descriptor. For codes in the user range,
 * onTransact checks the caller's interface token and then passes the call to w0, which subclasses
 * override; the base w0 throws a NullPointerException.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    public boolean w0(int i, Parcel parcel) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public zzb(String str) {
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to the system handler first.
        if (code <= 16777215) {
            // enforceInterface throws a SecurityException when the caller's token differs from
            // this binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Codes above the user range that the system handler declines also reach w0, without a
        // token check.
        return w0(code, data);
    }
}
