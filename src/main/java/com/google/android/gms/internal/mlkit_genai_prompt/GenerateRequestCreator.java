/*
 * Rebuilds a GenerateRequest from a Parcel by reading tagged fields until dataPosition reaches x
 * and switching on the low 16 bits of each header. Ids 1 and 8 become lists of ImagePart and
 * ParcelFileDescriptor, id 2 a float, ids 5 and 7 binders, ids 11 to 14 strings, and the remaining
 * ids ints. Every field starts at null or 0 and keeps that value unless its id is read. The
 * collected values are then passed to a single constructor call.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GenerateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.x(parcel);
        int field3 = 0;
        int field4 = 0;
        int field6 = 0;
        int field9 = 0;
        int field10 = 0;
        int field15 = 0;
        int field16 = 0;
        int field17 = 0;
        ArrayList imageParts = null;
        IBinder binder5 = null;
        IBinder binder7 = null;
        ArrayList fileDescriptors = null;
        String text11 = null;
        String text12 = null;
        String text13 = null;
        String text14 = null;
        float value2 = 0.0f;
        // When an id appears twice, the later read overwrites the earlier value in the same local
        // variable.
        while (parcel.dataPosition() < x) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits; a header of 0x0004000F, for
            // example, selects case 15.
            switch ((char) header) {
                case 1:
                    // Field 1 is decoded with ImagePart.CREATOR, so each entry comes back as an
                    // ImagePart.
                    imageParts = SafeParcelReader.l(parcel, header, ImagePart.CREATOR);
                    break;
                case 2:
                    value2 = SafeParcelReader.q(header, parcel);
                    break;
                case 3:
                    field3 = SafeParcelReader.s(header, parcel);
                    break;
                case 4:
                    field4 = SafeParcelReader.s(header, parcel);
                    break;
                case 5:
                    binder5 = SafeParcelReader.r(header, parcel);
                    break;
                case 6:
                    field6 = SafeParcelReader.s(header, parcel);
                    break;
                case 7:
                    binder7 = SafeParcelReader.r(header, parcel);
                    break;
                case 8:
                    // Field 8 is decoded with ParcelFileDescriptor.CREATOR into a list of
                    // descriptors.
                    fileDescriptors = SafeParcelReader.l(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 9:
                    field9 = SafeParcelReader.s(header, parcel);
                    break;
                case 10:
                    field10 = SafeParcelReader.s(header, parcel);
                    break;
                case 11:
                    text11 = SafeParcelReader.h(header, parcel);
                    break;
                case 12:
                    text12 = SafeParcelReader.h(header, parcel);
                    break;
                case 13:
                    text13 = SafeParcelReader.h(header, parcel);
                    break;
                case 14:
                    text14 = SafeParcelReader.h(header, parcel);
                    break;
                case 15:
                    field15 = SafeParcelReader.s(header, parcel);
                    break;
                case 16:
                    field16 = SafeParcelReader.s(header, parcel);
                    break;
                case 17:
                    field17 = SafeParcelReader.s(header, parcel);
                    break;
                default:
                    // An id outside 1 to 17 is passed to SafeParcelReader.w instead of being
                    // stored.
                    SafeParcelReader.w(header, parcel);
                    break;
            }
        }
        SafeParcelReader.m(x, parcel);
        // The arguments follow field-id order 1 to 17, with the id-2 float in second place.
        // Swapping two of the many int or String arguments would still compile, so any reordering
        // must be checked against the constructor.
        return new GenerateRequest(imageParts, value2, field3, field4, binder5, field6, binder7, fileDescriptors, field9, field10, text11, text12, text13, text14, field15, field16, field17);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GenerateRequest[i];
    }
}
