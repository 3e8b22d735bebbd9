/*
 * Rebuilds a zzda from a Parcel. It reads field 1 as a string and field 2 as a Bundle, and skips
 * any other id. A field missing from the parcel stays null. It reads until the end position taken
 * from the object header.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdb
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        String text = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.w(readInt, parcel);
                } else {
                    bundle = SafeParcelReader.b(readInt, parcel);
                }
            } else {
                text = SafeParcelReader.h(readInt, parcel);
            }
        }
        SafeParcelReader.m(end, parcel);
        // The arguments follow zzda's constructor order: text first, then bundle.
        return new zzda(text, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzda[i];
    }
}
