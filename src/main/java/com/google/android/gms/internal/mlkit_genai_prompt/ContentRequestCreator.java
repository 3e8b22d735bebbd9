/*
 * Rebuilds a ContentRequest from a Parcel by reading tagged fields in a loop until dataPosition
 * reaches x. It dispatches on the low 16 bits of each header: id 1 becomes the TextScore list, 2
 * the RequestOptions and 3 the version. Any other id is handed to SafeParcelReader.w. A field that
 * never appears keeps its null or 0 default.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ContentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.x(parcel);
        int version = 0;
        ArrayList list = null;
        RequestOptions requestOptions = null;
        while (parcel.dataPosition() < x) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which are compared with the ids 1 to
            // 3; for example, a header of 0x00040003 gives 3.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        SafeParcelReader.w(header, parcel);
                    } else {
                        version = SafeParcelReader.s(header, parcel);
                    }
                } else {
                    requestOptions = (RequestOptions) SafeParcelReader.g(parcel, header, RequestOptions.CREATOR);
                }
            } else {
                // Field 1 is decoded with TextScore.CREATOR, so each item is rebuilt as a
                // TextScore.
                list = SafeParcelReader.l(parcel, header, TextScore.CREATOR);
            }
        }
        SafeParcelReader.m(x, parcel);
        // Missing fields reach the constructor as a null list, null options or a version of 0.
        return new ContentRequest(list, requestOptions, version);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContentRequest[i];
    }
}
