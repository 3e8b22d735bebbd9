/*
 * Rebuilds a zzdd from a Parcel. It dispatches on each field id: ids 1 and 2 are strings, and ids
 * 3 and 4 are zzcp values decoded with zzcp.CREATOR. Other ids are skipped. Missing fields stay
 * null.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzde
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        String first = null;
        String second = null;
        zzcp firstValue = null;
        zzcp secondValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast takes the field id from the low 16 bits of the header.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.w(readInt, parcel);
                        } else {
                            // Field 4 fills the second zzcp and field 3 the first, matching the
                            // ids zzdd writes them under.
                            secondValue = (zzcp) SafeParcelReader.g(parcel, readInt, zzcp.CREATOR);
                        }
                    } else {
                        firstValue = (zzcp) SafeParcelReader.g(parcel, readInt, zzcp.CREATOR);
                    }
                } else {
                    second = SafeParcelReader.h(readInt, parcel);
                }
            } else {
                first = SafeParcelReader.h(readInt, parcel);
            }
        }
        SafeParcelReader.m(end, parcel);
        return new zzdd(first, second, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdd[i];
    }
}
