/*
 * Rebuilds a zzy from a Parcel. It reads header ints while the data position stays below the limit
 * from x, and dispatches on the field id in each header. It then calls m with that limit and
 * builds the object from two ints and two strings.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzz implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzy[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.x(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the ints and null for the
        // strings.
        int second = 0;
        String str = null;
        int first = 0;
        String str2 = null;
        while (parcel.dataPosition() < x) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; a header of
            // 0x00080003 gives id 3.
            char c = (char) header;
            if (c == 1) {
                first = SafeParcelReader.s(header, parcel);
            } else if (c == 2) {
                second = SafeParcelReader.s(header, parcel);
            } else if (c == 3) {
                str = SafeParcelReader.h(header, parcel);
            } else if (c != 4) {
                SafeParcelReader.w(header, parcel);
            } else {
                str2 = SafeParcelReader.h(header, parcel);
            }
        }
        SafeParcelReader.m(x, parcel);
        // Arguments follow field ids 1, 2, 3 and 4 in order, whatever order the fields arrived in.
        return new zzy(first, second, str, str2);
    }
}
