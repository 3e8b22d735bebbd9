/*
 * Holds a list, a, and can cross a Parcel as SafeParcel field 1, which zzdg reads back as a list
 * of zzdd. toString joins the list's elements with commas.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import unnamed.VariantDispatcher;

@SafeParcelable.Class
public final class zzdf
        extends AbstractSafeParcelable
        implements zzv
{
    public static final Parcelable.Creator<zzdf> CREATOR = new zzdg();

    public final zzml a;

    public zzdf(List list) {
        // A null list is replaced by the shared zzml.b.e rather than kept as null.
        this.a = list == null ? zzml.b.e : zzml.q(list);
    }

    @Override
    public final String toString() {
        // joiner.a holds the "," separator added between elements.
        zzku joiner = new zzku(",");
        Iterator it = this.a.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            // The first element is appended without a separator and every later one is preceded by
            // it, so p, q, r give "p,q,r" and an empty list gives "". Each element goes through
            // zzku.a first.
            if (it.hasNext()) {
                ((Appendable) sb).append(zzku.a(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) joiner.a);
                    ((Appendable) sb).append(zzku.a(it.next()));
                }
            }
            return sb.toString();
        } catch (IOException e) {
            VariantDispatcher.rethrow(e);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.p(20293, parcel);
        SafeParcelWriter.n(parcel, this.a, 1);
        SafeParcelWriter.q(header, parcel);
    }
}
