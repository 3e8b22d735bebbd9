/*
 * Carries one part of a prompt: an int type, optional text, an optional Bitmap, an int format and
 * two optional file descriptors. writeToParcel emits these under field ids 1 to 6 in that order.
 * ImagePartCreator reads the same ids back and passes them to the constructor.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class ImagePart extends AbstractSafeParcelable implements PromptItem {
    public static final Parcelable.Creator<ImagePart> CREATOR = new ImagePartCreator();
    public final Bitmap bitmap;

    public final int format;

    public final ParcelFileDescriptor imageFd;

    public final int type;
    public final ParcelFileDescriptor thumbFd;

    public final String text;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int p = SafeParcelWriter.p(20293, parcel);
        // Type is written as a raw int straight after the call that carries id 1, and the same
        // pattern applies to format under id 4; each such pair must stay adjacent.
        SafeParcelWriter.o(parcel, 1, 4);
        parcel.writeInt(this.type);
        SafeParcelWriter.j(parcel, 2, this.text);
        // The bitmap and both descriptors receive the caller's flags i, so the parcelable-write
        // flags given to this object also apply to them.
        SafeParcelWriter.i(parcel, 3, this.bitmap, i);
        SafeParcelWriter.o(parcel, 4, 4);
        parcel.writeInt(this.format);
        SafeParcelWriter.i(parcel, 5, this.imageFd, i);
        SafeParcelWriter.i(parcel, 6, this.thumbFd, i);
        SafeParcelWriter.q(p, parcel);
    }

    /**
     * The constructor stores every argument as given and checks none of them, so text, bitmap,
     * imageFd and thumbFd may each be null.
     */
    public ImagePart(int type, String text, Bitmap bitmap, int format, ParcelFileDescriptor imageFd, ParcelFileDescriptor thumbFd) {
        this.type = type;
        this.text = text;
        this.bitmap = bitmap;
        this.format = format;
        this.imageFd = imageFd;
        this.thumbFd = thumbFd;
    }
}
