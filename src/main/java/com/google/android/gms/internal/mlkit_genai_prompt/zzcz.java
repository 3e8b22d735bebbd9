/*
 * Rebuilds a zzcy from a Parcel. It reads the object's end position, then reads one field header
 * at a time until it reaches that end, dispatching on the field id to fill the matching
 * constructor argument. Fields can arrive in any order. Absent fields keep their defaults, and
 * unknown ids are skipped.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcz
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        int kind = 0;
        String stringValue = null;
        boolean booleanValue = false;
        int intValue = 0;
        double doubleValue = 0.0d;
        ArrayList list = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; ids 1
            // to 7 match those written by zzcy.writeToParcel.
            switch ((char) readInt) {
                case 1:
                    kind = SafeParcelReader.s(readInt, parcel);
                    break;
                case 2:
                    stringValue = SafeParcelReader.h(readInt, parcel);
                    break;
                case 3:
                    booleanValue = SafeParcelReader.n(readInt, parcel);
                    break;
                case 4:
                    intValue = SafeParcelReader.s(readInt, parcel);
                    break;
                case 5:
                    doubleValue = SafeParcelReader.o(readInt, parcel);
                    break;
                case 6:
                    // The list's items are decoded with zzcy.CREATOR, so nested zzcy values are
                    // rebuilt recursively.
                    list = SafeParcelReader.l(parcel, readInt, zzcy.CREATOR);
                    break;
                case 7:
                    longValue = SafeParcelReader.t(readInt, parcel);
                    break;
                default:
                    SafeParcelReader.w(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.m(end, parcel);
        return new zzcy(kind, stringValue, booleanValue, intValue, doubleValue, list, longValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcy[i];
    }
}
