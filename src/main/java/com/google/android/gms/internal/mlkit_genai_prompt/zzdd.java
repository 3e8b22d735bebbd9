/*
 * A Parcelable pair of strings, a and b, with two zzcp values, c and d. writeToParcel writes them
 * as SafeParcel fields 1 to 4, and zzde reads them back by those ids. toString uses only the two
 * strings.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.StringFilter;

@SafeParcelable.Class
public final class zzdd
        extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<zzdd> CREATOR = new zzde();

    public final String a;

    public final String b;

    public final zzcp c;

    public final zzcp d;

    public zzdd(
            String first,
            String second,
            zzcp firstValue,
            zzcp secondValue
    )
    {
        this.a = first;
        this.b = second;
        this.c = firstValue;
        this.d = secondValue;
    }

    @Override
    public final String toString() {
        // Joins a and b in that order with commas after keeping only those StringFilter.INSTANCE
        // accepts, so a rejected string adds no extra comma; for example, if both "x" and "y"
        // pass, the result is "x,y".
        return Stream.of(this.a, this.b).filter(StringFilter.INSTANCE).collect(Collectors.joining(","));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.p(20293, parcel);
        SafeParcelWriter.j(parcel, 1, this.a);
        SafeParcelWriter.j(parcel, 2, this.b);
        // The caller's flags i are passed through when writing the nested zzcp parcelables.
        SafeParcelWriter.i(parcel, 3, this.c, i);
        SafeParcelWriter.i(parcel, 4, this.d, i);
        SafeParcelWriter.q(header, parcel);
    }
}
