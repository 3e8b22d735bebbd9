/*
 * Holds a list of items, request options and a version, and writes them to a Parcel as a
 * safe-parcelable object under field ids 1, 2 and 3. ContentRequestCreator reads the same ids back
 * and passes them to the constructor. Because that creator decodes field 1 as TextScore entries,
 * the items written here need to be TextScore parcels for a round trip to succeed.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

@SafeParcelable.Class
public final class ContentRequest implements SafeParcelable, PromptItem {
    public static final Parcelable.Creator<ContentRequest> CREATOR = new ContentRequestCreator();

    public final ValueList items;

    public final RequestOptions options;

    public final int version;

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported for this object.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int p = SafeParcelWriter.p(20293, parcel);
        SafeParcelWriter.n(parcel, this.items, 1);
        SafeParcelWriter.i(parcel, 2, this.options, i);
        // The version is written as a raw int straight after the call that carries id 3, so these
        // two lines must stay together and in this order.
        SafeParcelWriter.o(parcel, 3, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.q(p, parcel);
    }

    /**
     * The list is not checked for null, and neither are the options; the creator passes null for
     * either one when its field is absent.
     */
    public ContentRequest(ArrayList list, RequestOptions requestOptions, int version) {
        this.items = ValueList.copyOf(list);
        this.options = requestOptions;
        this.version = version;
    }
}
