/*
 * Rebuilds a zzdf from a Parcel. It reads field 1 as a list of zzdd and skips other ids. If the
 * field is absent, the list stays null, and zzdf's constructor then substitutes zzml.b.e.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzdg
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                SafeParcelReader.w(readInt, parcel);
            } else {
                // Items are decoded with zzdd.CREATOR.
                list = SafeParcelReader.l(parcel, readInt, zzdd.CREATOR);
            }
        }
        SafeParcelReader.m(end, parcel);
        return new zzdf(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdf[i];
    }
}
