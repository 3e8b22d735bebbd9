/*
 * Rebuilds an ImagePart from a Parcel by looping until dataPosition reaches x and switching on the
 * low 16 bits of each header. Ids 1 and 4 are ints, id 2 is a string, id 3 is a Bitmap, and ids 5
 * and 6 are file descriptors, matching the order in which ImagePart writes them. A field whose id
 * never appears stays null or 0.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImagePartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.x(parcel);
        String text = null;
        Bitmap bitmap = null;
        ParcelFileDescriptor imageFd = null;
        ParcelFileDescriptor thumbFd = null;
        int type = 0;
        int format = 0;
        while (parcel.dataPosition() < x) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, so the cases compare against the same
            // ids that ImagePart writes.
            switch ((char) header) {
                case 1:
                    type = SafeParcelReader.s(header, parcel);
                    break;
                case 2:
                    text = SafeParcelReader.h(header, parcel);
                    break;
                case 3:
                    // The Bitmap is decoded with Bitmap.CREATOR; when field 3 is absent, the
                    // bitmap stays null.
                    bitmap = (Bitmap) SafeParcelReader.g(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    format = SafeParcelReader.s(header, parcel);
                    break;
                case 5:
                    imageFd = (ParcelFileDescriptor) SafeParcelReader.g(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    // Ids 5 and 6 share a type, so confusing them would swap the two descriptors
                    // without any error.
                    thumbFd = (ParcelFileDescriptor) SafeParcelReader.g(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    // An unknown id is handed to SafeParcelReader.w, and the loop moves on to the
                    // next header.
                    SafeParcelReader.w(header, parcel);
                    break;
            }
        }
        SafeParcelReader.m(x, parcel);
        // The constructor takes type first, which is field 1, so these arguments follow the id
        // order 1 to 6.
        return new ImagePart(type, text, bitmap, format, imageFd, thumbFd);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImagePart[i];
    }
}
