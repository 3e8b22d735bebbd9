/*
 * Rebuilds a TextScore from a Parcel by reading tagged fields until dataPosition reaches x. Id 1
 * becomes the label, 2 the score, 3 the id and 4 the threshold. Any other id goes to
 * SafeParcelReader.w. A field that never appears stays null or 0.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextScoreCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.x(parcel);
        String label = null;
        int id = 0;
        float score = 0.0f;
        float threshold = 0.0f;
        while (parcel.dataPosition() < x) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits; a header of 0x00040004, for example,
            // selects the threshold branch.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            SafeParcelReader.w(header, parcel);
                        } else {
                            // Ids 2 and 4 are both floats, so confusing the two branches would
                            // swap score and threshold without any error.
                            threshold = SafeParcelReader.q(header, parcel);
                        }
                    } else {
                        id = SafeParcelReader.s(header, parcel);
                    }
                } else {
                    score = SafeParcelReader.q(header, parcel);
                }
            } else {
                label = SafeParcelReader.h(header, parcel);
            }
        }
        SafeParcelReader.m(x, parcel);
        // The arguments are in constructor order, id first, which differs from the field order 1
        // to 4.
        return new TextScore(id, label, score, threshold);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextScore[i];
    }
}
