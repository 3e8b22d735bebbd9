/*
 * Holds a label, a score, an id and a threshold, and writes them to a Parcel under field ids 1 to
 * 4 in that order. TextScoreCreator reads them back. ContentRequestCreator decodes the items of a
 * ContentRequest as lists of these objects.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class TextScore extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextScore> CREATOR = new TextScoreCreator();
    public final int id;
    public final String label;
    public final float score;
    public final float threshold;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int p = SafeParcelWriter.p(20293, parcel);
        SafeParcelWriter.j(parcel, 1, this.label);
        SafeParcelWriter.o(parcel, 2, 4);
        // Score, id and threshold are each written raw straight after the call that carries their
        // id, so each pair must stay adjacent and keep the float or int type that the reader
        // expects.
        parcel.writeFloat(this.score);
        SafeParcelWriter.o(parcel, 3, 4);
        parcel.writeInt(this.id);
        SafeParcelWriter.o(parcel, 4, 4);
        parcel.writeFloat(this.threshold);
        SafeParcelWriter.q(p, parcel);
    }

    /**
     * The constructor takes id first even though the parcel writes label first; TextScoreCreator
     * passes its values in this constructor order, not in field order.
     */
    public TextScore(int id, String label, float score, float threshold) {
        this.label = label;
        this.score = score;
        this.id = id;
        this.threshold = threshold;
    }
}
